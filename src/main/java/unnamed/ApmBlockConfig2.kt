/*
 * Supplies MonitorInfoWriter with an apm-block directory under GlobalStringHolder.firstValue, type
 * 3, a cache limit of 8 and a two-day expiry.
 */
package unnamed

internal class ApmBlockConfig2(appConfig: AppConfig) : MonitorInfoWriter(appConfig) {
    override fun getDirPath(): String = GlobalStringHolder.firstValue + "/apm-block/"

    override fun getMonitorType(): Int = 3

    /**
     * Two days in milliseconds: 2 * 24 * 60 * 60 * 1000 = 172,800,000.
     */
    override fun getExpireTime(): Long = 2 * 24 * 60 * 60 * 1000L

    override fun getCacheLimit(): Int = 8
}
