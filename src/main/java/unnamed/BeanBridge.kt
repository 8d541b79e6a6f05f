package unnamed

/**
 * 上报原生端采集的网页数据和接收H5网页主动发送过来的数据(JSBridge)
 */
interface BeanBridge {

    /**
     * 上报原生端采集的网页数据
     */
    fun sendBean(bean: CallMetrics)

    /**
     * 接收H5网页主动发送过来的数据(JSBridge)
     */
    fun handleBean(bean: CallMetrics)

    /**
     * 原生端是否开启【原生端采集的网页数据】的上报功能
     */
    fun isEnabled(): Boolean

    /**
     * 是否处理此网页的【原生端采集的网页数据】的上报
     */
    fun shouldIntercept(url: String?): Boolean
}
