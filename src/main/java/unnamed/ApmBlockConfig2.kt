package unnamed

internal class ApmBlockConfig2(appConfig: AppConfig) : MonitorInfoWriter(appConfig) {
    override val dirPath: String
        get() = GlobalStringHolder.firstValue + "/apm-block/"

    override val monitorType: Int
        get() = 3

    override val expireTime: Long
        get() = 2 * 24 * 60 * 60 * 1000L

    override val cacheLimit: Int
        get() = 8
}
