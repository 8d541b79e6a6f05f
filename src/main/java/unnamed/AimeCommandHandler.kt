package unnamed

import com.alrivia.sdk.lhroute.RouteIllegalException
import org.json.JSONObject

/**
 * Runs one command that the AI assistant hands to the host (PageJumpEventHandler passes its
 * "actionjson" through WebHostBridge.dealAimeCommand): "jump" and "function" carry the route of
 * the page or function to open in "url", which the web route manager dispatches.
 */
class AimeCommandHandler {

    /** True when the command named a route and it was dispatched. */
    fun handleCommand(commandJson: JSONObject): Boolean {
        val action = commandJson.optString("action")
        if (action != "jump" && action != "function") {
            return false
        }
        val url = commandJson.optString("url").takeIf { it.isNotBlank() }
            ?: commandJson.optJSONObject("params")?.optString("url")?.takeIf { it.isNotBlank() }
            ?: return false
        return try {
            WebRouteManager.getInstance().dispatchRoute(url, false)
        } catch (error: RouteIllegalException) {
            Logger18.ofDefault().e("AimeCommandHandler", "url = $url", error)
            false
        }
    }
}
