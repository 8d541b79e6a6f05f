/*
 * Reduces a recorded web page to one state string, checked in a fixed order: errors first, then
 * domReady above 5000, then not cached, and otherwise "snapshot".
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

/**
 * WEB快照监测，返回如下几种状态
 * error 存在错误信息
 * overtime domReady超过5s
 * unfinished 未缓存
 * snapshot 正常
 */
object WebSnapshotChecker {
    private const val LOADED_MAX_TIME_MS = 5000

    fun checkSnapshotState(jsonObject: JSONObject, data: WebPageRecord): String {
        // 如果有错误，返回error
        if (data.errorMessages.isNotEmpty()) {
            return "error"
        }
        // 检查domReady和isCached状态
        try {
            // A missing domReady reads as 0 and never counts as overtime, and exactly 5000 also
            // passes.
            val domReady = jsonObject.optInt("domReady", 0)
            if (domReady > LOADED_MAX_TIME_MS) {
                return "overtime"
            }

            if (!data.cached) {
                return "unfinished"
            }
        } catch (e: JSONException) {
            LogWriter2.errorWithThrowable("Monitor.Web", e, e.message)
        }

        return "snapshot"
    }
}
