package unnamed

/**
 * 曙光事件上报
 *
 * @param eventName 事件名
 * @param params 事件参数
 */
data class DawnEvent(
    var eventName: String = "",
    var params: Map<String, Any> = mutableMapOf(),
)
