package unnamed

import com.zenvivo.event_capture_api.event.Action

/**
 * 事件上报
 *
 * @param sceneType 事件埋点对应sceneId
 * @param oid sceneId
 * @param action [Action] 埋点事件行为
 * @param logMap 埋点参数
 */
data class ServiceParam(
    var sceneType: Int = 0,
    var oid: String = "",
    var action: Action = Action.CLICK,
    var logMap: Map<String, Any> = mutableMapOf(),
    var addPrefix: Boolean = false,
)
