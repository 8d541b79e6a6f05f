/*
 * Request-monitor settings are held here behind the RequestMonitor interface: an on/off switch, a
 * slow-request threshold, an error-report interval and count limit, and two report toggles. All
 * values are mutable fields and are counted in milliseconds through the companion constants. The
 * three numeric setters return this so calls can be chained, while the boolean setters return
 * nothing.
 */
package unnamed

class MonitorConfig2(
    openHttpMonitor: Boolean = false
) : RequestMonitor {

    companion object {
        const val MILLISECOND = 1
        const val SECOND = 1000 * MILLISECOND
        /**
         * MINUTE is 60 * 1000 = 60000, so the default aggregatorInterval of 10 * MINUTE is 600000.
         */
        const val MINUTE = 60 * SECOND
    }

    private var isOpen: Boolean = openHttpMonitor

    override fun isOpen(): Boolean {
        return isOpen
    }

    /** Requests are measured as they finish, not sampled on an interval. */
    override fun monitorInterval(): Int {
        return 0
    }

    override fun changeSwitch(switchOpen: Boolean) {
        this.isOpen = switchOpen
    }

    /**
     * This returns the slow-request threshold value, which is 3000 by default.
     */
    override fun getRequestId(): Int {
        return slowRequestThreshold
    }

    override fun isMonitorSlowRequest(): Boolean {
        return monitorSlowRequest
    }


    override fun isMonitorFailRequest(): Boolean {
        return monitorFailRequest
    }

    override fun aggregatorSizeThreshold(): Int {
        return aggregatorThreshold
    }

    override fun aggregatorTimeThreshold(): Int {
        return aggregatorInterval
    }

    /**
     * 慢请求的界定阈值
     */
    private var slowRequestThreshold = 3 * SECOND

    /**
     * 请求报错的上报时间间隔
     */
    private var aggregatorInterval = 10 * MINUTE

    /**
     * 请求报错的上报数量上限
     */
    private var aggregatorThreshold = 500

    /**
     * 是否上报慢请求
     */
    private var monitorSlowRequest = true

    /**
     * 是否上报失败的请求
     */
    private var monitorFailRequest = true

    /**
     * isEnabled and isOpen read the same field, and setOpen and changeSwitch both write it.
     */
    fun isEnabled(): Boolean {
        return isOpen
    }

    fun setOpen(open: Boolean) {
        isOpen = open
    }

    fun setSlowRequestThreshold(slowRequestThreshold: Int): MonitorConfig2 {
        this.slowRequestThreshold = slowRequestThreshold
        return this
    }

    fun setAggregatorInterval(aggregatorInterval: Int): MonitorConfig2 {
        this.aggregatorInterval = aggregatorInterval
        return this
    }

    fun setAggregatorThreshold(aggregatorThreshold: Int): MonitorConfig2 {
        this.aggregatorThreshold = aggregatorThreshold
        return this
    }

    /**
     * Unlike the numeric setters, this one returns Unit, so it cannot be chained.
     */
    fun setMonitorSlowRequest(monitorSlowRequest: Boolean) {
        this.monitorSlowRequest = monitorSlowRequest
    }

    fun setMonitorFailRequest(monitorFailRequest: Boolean) {
        this.monitorFailRequest = monitorFailRequest
    }
}
