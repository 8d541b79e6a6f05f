/*
 * Handles an open-view message by reading the uri field from its JSON and dispatching that uri to
 * the web route manager. The result is null when the message is empty, when routing succeeds, when
 * no native route exists, or when the JSON is malformed or lacks uri. Only an illegal route
 * produces a returned error map.
 */
package unnamed

import com.alrivia.sdk.lhroute.RouteIllegalException
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import org.json.JSONException
import org.json.JSONObject

object HummerRouter {
    fun openView(message: String?): Any? {
        LogUtil2.debug("OPEN_VIEW", "message = $message")
        if (message.isNullOrEmpty()) return null
        try {
            val uri = JSONObject(message).getString("uri")
            LogUtil2.debug("OPEN_VIEW", uri)
            val dispatchRoute = WebRouteManager.getInstance().dispatchRoute(uri, false)
            // A true result ends here; a false one only logs and also falls through to return
            // null.
            if (dispatchRoute) return null
            LogUtil2.debug("openViewController", "no native route:$uri")
        } catch (e: RouteIllegalException) {
            // The bad route is reported with code 70014, and the caller gets a map with errorCode
            // -1 and the exception message.
            ELKUtils.sendErrorElk(70014, "HummerRoute 参数错误",
                ELKEnum.ELKBusinessType.HUMMERBRIDGE,
                String.format("HummerRoute参数错误 :%s, message:%s", e.message, message)
            )
            LogUtil2.printStackTrace(e)

            return mapOf("errorCode" to -1, "errorMsg" to e.message)
        } catch (e: JSONException) {
            // Also reached when uri is absent, because getString throws for a missing key.
            LogUtil2.printStackTrace(e)
            ELKUtils.sendErrorElk(70014,
                "openViewController error:" + e.message, ELKEnum.ELKBusinessType.HUMMERBRIDGE)
        }
        return null
    }
}
