package unnamed

import com.alrivia.lifecycle.LiveFuture
import com.zenvivo.android.b2c.falcon.FalconContext
import com.zenvivo.android.b2c.falcon.FalconWebViewContext
import com.zenvivo.android.b2c.falcon.api.ErrorInfo

/**
 * Falcon's "openViewController": opens the native route given as params["uri"], the same
 * dispatch as the web page's OpenViewController (inside a web page) and HummerRouter (elsewhere).
 * A handled route answers OK, a missing uri invalid request data, a route nothing handles
 * "not supported"; a malformed route fails the future with its RouteIllegalException.
 */
class ViewControllerFunction(
    falconContext: FalconContext, params: Map<String, Any>
) : FalconFunction<ErrorInfo>(falconContext, params) {
    override fun execute(): LiveFuture<ErrorInfo> {
        // LiveFuture.of computes when observed, on the main thread, where routes are started.
        return LiveFuture.of { open() }
    }

    private fun open(): ErrorInfo {
        val uri = params["uri"] as? String
        if (uri.isNullOrEmpty()) {
            return ErrorInfo.JSAPI_INVALID_REQUEST_DATA
        }
        LogUtil2.debug("OPEN_VIEW", uri)
        val context = falconContext
        val handled = if (context is FalconWebViewContext) {
            WebRouteManager.getInstance().dispatchRouteInWebView(uri, false, context.webView)
        } else {
            WebRouteManager.getInstance().dispatchRoute(uri, false)
        }
        if (!handled) {
            LogUtil2.debug("openViewController", "no native route:$uri")
            return ErrorInfo.JSAPI_NOT_SUPPORT
        }
        return ErrorInfo.OK
    }
}
