package unnamed

import com.alrivia.business.aime.AimeCircleService
import com.alrivia.sdk.lhroute.RouteModule
import com.evtanix.app.event.param.EQGotoParam

class AimeCircleRouteModule : RouteModule() {
    companion object {
        const val TAG = "AimeCircleRouteModule"
    }

    private val logger: Logger18 = Logger18.ofDefault()

    override fun getNativeUrl(): String {
        return "lh://Aime/openCircleAnalyze"
    }

    override fun getPageId(): Int {
        // Page id 0 and a null EQ param mean the route carries no page id or event-query data.
        return 0
    }

    override fun getEQParam(paramMap: MutableMap<String, String>): EQGotoParam? {
        return null
    }

    override fun handleRoute(url: String, params: MutableMap<String, String>): Boolean {
        ThreadUtils.io{
            logger.i(TAG, "AimeCircleRouteModule, handleRoute, url: $url, params: $params")
            AimeCircleService.screenshotAndJumpToCircleSelect()
        }
        // True is returned before the background work runs, so a failed screenshot or jump is not
        // reported back to the router.
        return true
    }
}
