/*
 * Extends AggregatorConfig with request-monitoring switches. Implementers must supply both flags,
 * while getRequestId may be left at its default.
 */
package unnamed

interface RequestMonitor : AggregatorConfig {

    /**
     *  是否开启慢请求列表功能
     * */
    fun isMonitorSlowRequest(): Boolean

    /**
     *  是否开启失败请求列表功能
     * */
    fun isMonitorFailRequest(): Boolean

    /**
     *  请求标识，默认为0
     * */
    fun getRequestId(): Int = 0
}
