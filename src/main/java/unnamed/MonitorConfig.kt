/*
 * Holds monitoring settings behind the MonitorInfo interface. Setters return this so calls can be
 * chained, and the interface getters read the fields back, some with floors applied. A null passed
 * to a nullable setter restores that field's default instead of keeping the old value.
 */
package unnamed

class MonitorConfig(isMonitorOpen: Boolean) : MonitorInfo {

    private var monitorPerformance = false

    private var monitorAbnormal = false

    private var jamMonitor = false

    private var open: Boolean = isMonitorOpen

    /**
     * 获取聚合数据的间隔时间
     */
    private var aggregatorTime = 600000

    /**
     * 聚合阀值
     */
    private var aggregatorSize = 100

    private var whiteScreenThreshold = 95

    private var slowLoadThreshold = 3000

    private var detectDelayTime = 5000

    private var pantInterval = 2

    private var abnormalJamCount = 2


    /**
     * Returns slowLoadThreshold; abnormalJamCount is exposed through abnormalCount instead.
     */
    override val jamCount: Int get() {
        return slowLoadThreshold
    }

    /**
     * Applies a floor of 100 and writes it back, so after setAggregatorSize(20) this call returns
     * 100 and the field stays 100.
     */
    override fun aggregatorSizeThreshold(): Int {
        return if (aggregatorSize < 100) {
            100.also { aggregatorSize = it }
        } else aggregatorSize
    }

    /**
     * Uses the same write-back floor at 60000, so a stored 30000 becomes 60000 on the first read.
     */
    override fun aggregatorTimeThreshold(): Int {
        return if (aggregatorTime < 60000) {
            60000.also { aggregatorTime = it }
        } else aggregatorTime
    }

    override val abnormalCount: Int get() {
        return abnormalJamCount
    }

    override val performanceLevel: Int get() {
        return pantInterval
    }

    override fun changeSwitch(isOpen: Boolean) {
        open = isOpen
    }

    /**
     * Divides whiteScreenThreshold by 100 in floating point, so the default 95 reads as 0.95.
     */
    override val averageDelay: Double get() {
        return whiteScreenThreshold * 1f / 100.0
    }

    /**
     * Applies a floor of 3000 on read only and, unlike the aggregator getters, leaves the field
     * unchanged; the default 5000 passes through.
     */
    override val frameCount: Int get() {
        return  if (detectDelayTime < 3000) {
            3000
        } else detectDelayTime
    }


    /**
     * Not validated here; values below 60000 are raised when aggregatorTimeThreshold reads them.
     */
    fun setAggregatorTime(aggregatorInterval: Int): MonitorConfig {
        this.aggregatorTime = aggregatorInterval
        return this
    }

    fun setAggregatorSize(aggregatorThreshold: Int): MonitorConfig {
        this.aggregatorSize = aggregatorThreshold
        return this
    }

    fun setDetectDelayTime(detectDelayTime: Int?): MonitorConfig {
        this.detectDelayTime = detectDelayTime ?: 5000
        return this
    }

    override fun monitorInterval(): Int {
        return 0
    }

    override fun isJamMonitor(): Boolean {
        return jamMonitor
    }

    override fun isMonitorAbnormal(): Boolean {
        return monitorAbnormal
    }

    override fun isMonitorPerformance(): Boolean {
        return monitorPerformance
    }

    override fun isOpen(): Boolean {
        return open
    }

    fun setJamMonitor(isJamMonitor: Boolean): MonitorConfig {
        this.jamMonitor = isJamMonitor
        return this
    }

    fun setMonitorAbnormal(isMonitorAbnormal: Boolean): MonitorConfig {
        this.monitorAbnormal = isMonitorAbnormal
        return this
    }

    fun setMonitorPerformance(isMonitorPerformance: Boolean): MonitorConfig {
        this.monitorPerformance = isMonitorPerformance
        return this
    }

    fun setJamCount(jamCount: Int?): MonitorConfig {
        this.abnormalJamCount = jamCount ?: 2
        return this
    }

    fun setPantInterval(pantInterval: Int?): MonitorConfig {
        this.pantInterval = pantInterval ?: 2
        return this
    }

    fun setSlowLoadThreshold(slowLoadThreshold: Int?): MonitorConfig {
        this.slowLoadThreshold = slowLoadThreshold ?: 3000
        return this
    }

    fun setWhiteScreenThreshold(whiteScreenThreshold: Int?): MonitorConfig {
        this.whiteScreenThreshold = whiteScreenThreshold ?: 95
        return this
    }

}
