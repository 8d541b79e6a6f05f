/*
 * Adapts a boolean handler to the String result of EventHandler: subclasses implement
 * handleMonoEvent, and handleEvent turns its answer into a result value.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

/**
 * handleMonoEvent 为 true 时返回 ""，否则返回 null
 */
abstract class MonoEventHandler : EventHandler<JSONObject, String> {

    @Throws(JSONException::class)
    override fun handleEvent(data: JSONObject): String? {
        return if (handleMonoEvent(data)) "" else null
    }

    /**
     * 处理单个事件
     */
    @Throws(JSONException::class)
    abstract fun handleMonoEvent(data: JSONObject): Boolean
}
