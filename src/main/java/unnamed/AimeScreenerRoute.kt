/*
 * Route module that maps its native URL to page id 11931 and builds the goto parameter from the
 * request map.
 */
package unnamed

import com.alrivia.sdk.lhroute.RouteModule
import com.evtanix.app.event.param.EQGotoParam

class AimeScreenerRoute : RouteModule() {
    override fun getPageId(): Int {
        return 11931
    }

    override fun getNativeUrl(): String {
        return "lh://Discovery/aimeScreener"
    }

    override fun getEQParam(paramMap: MutableMap<String, String>): EQGotoParam {
        // A missing "tab" entry becomes an empty string.
        return EQGotoParam(18, paramMap["tab"] ?: "")
    }
}
