/*
 * Hosts a paper-trading web page inside a component container and passes the container's
 * background and foreground changes on to the web content. Once inflation finishes, it builds a
 * URL from a configured base and a client id. The id comes from the runtime parameter, or else
 * from the matching simulated account. The URL is then handed to the embedded LightHorseWebView as
 * a goto parameter. When no client id can be found, it requests the paper-trade account info but
 * still loads the page with an empty id.
 */
package com.alrivia.business.pages.trade

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.pages.LightHorseWebView
import com.alrivia.business.trade.simulator.SimulatorHelper
import com.alrivia.business.webview.WebLifeUtils
import com.alrivia.sdk.commondatas.entities.LHUrlEntity
import com.evtanix.android.component.common.BaseLinearComponentContainer
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.app.event.param.EQParam
import com.ellevik.stockscreener.R
import unnamed.Logger18
import unnamed.AccountManager

class SimulateStockTradingWebView(context: Context?, attrs: AttributeSet?) :
    BaseLinearComponentContainer(context, attrs) {
    
    companion object {
        private const val TAG = "PaperTrading"
    }
    
    private val logger: Logger18 = Logger18.ofDefault()
    
    /**
     * Lazy lookup resolves the view on first access, which here happens after inflation has added
     * the children.
     */
    private val lightHorseWebView by lazy<LightHorseWebView> {
        findViewById(R.id.simulated_stock_trading)
    }
    
    /**
     * Used only for the web lifecycle calls below.
     */
    private val webView: WebView by lazy<WebView> {
        findViewById(R.id.lh_webview)
    }
    
    override fun onComponentContainerBackground() {
        super.onComponentContainerBackground()
        WebLifeUtils.callWebLife(webView, 3)
    }
    
    override fun onComponentContainerForeground() {
        super.onComponentContainerForeground()
        WebLifeUtils.callWebLife(webView, 0)
    }
    
    override fun onFinishInflate() {
        super.onFinishInflate()
        // With no parameter, the client id always falls back to the account lookup.
        parseRuntimeParam(null)
    }
    
    override fun parseRuntimeParam(eqParam: EQParam?) {
        // The safe cast gives null when the extra is missing or is not a String.
        var clientId = eqParam?.getExtraValue("clientId") as? String
        if (clientId.isNullOrEmpty()) {
            // 重新获取一遍
            clientId = AccountManager.instance
                .findMatchingSimAccount()?.accountType ?: ""
        }
        
        if (clientId.isNullOrEmpty()) {
            // 取不到的话请求模拟账户信息
            SimulatorHelper.getPaperTradeAccountInfo()
        }
        
        logger.d(TAG, "parseRuntimeParam --> clientId = $clientId")
        val lhUrlEntity = LHUrlEntity()
        lhUrlEntity.title = null
        lhUrlEntity.isShowTitle = false
        lhUrlEntity.isShowRightBack = false
        lhUrlEntity.isShowStatusBar = true
        // Converting Int.MAX_VALUE to Long gives the largest timeout an Int can hold.
        lhUrlEntity.connectTimeout = Int.MAX_VALUE.toLong()
        // The id is appended with '&', so it joins an existing query on the base URL; an empty id
        // leaves a trailing 'clientId='.
        lhUrlEntity.url =
            UrlManager.getInstance().getUrl("sim_home_tab_url") + "&clientId=" + clientId
        logger.d(TAG, "parseRuntimeParam --> ${lhUrlEntity.url}")
        val gotoParam = EQGotoParam(19, lhUrlEntity)
        // Loading is delegated to the hosted view's own runtime-parameter handling.
        lightHorseWebView.parseRuntimeParam(gotoParam)
    }
    
}
