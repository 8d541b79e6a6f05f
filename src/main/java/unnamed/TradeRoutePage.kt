/*
 * Base route module whose action targets page id 12188 and carries the subclass's getTradeInfo
 * result inside an EQGotoParam built with 1003. getEQParam returns null for any parameter map.
 */
package unnamed

import com.alrivia.business.common.enity.TradeEnity
import com.alrivia.sdk.lhroute.BrokerRouteModule
import com.evtanix.app.event.param.EQGotoParam

abstract class TradeRoutePage : BrokerRouteModule() {
    abstract fun getTradeInfo(): TradeEnity?

    override fun getEQParam(paramMap: MutableMap<String, String>): EQGotoParam? = null
    override fun getEQAction(): GotoFrameAction? {
        val gotoAction = GotoFrameAction(1, getPageId())
        gotoAction.setParam(EQGotoParam(1003, getTradeInfo()))
        return gotoAction
    }

    override fun getPageId(): Int {
        return 12188

    }
}
