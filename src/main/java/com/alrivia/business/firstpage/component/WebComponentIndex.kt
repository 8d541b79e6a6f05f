/*
 * Hosts a stock-specific H5 page in an LhWebView the same way as WebComponent, leaving the web
 * view's own layout as inflated and sending no scroll or height events. initComponent stores the
 * config params and registers the view with FalconSDK. parseRuntimeParam then fills the URL
 * template with the stock's code, market, component id and type. It loads the page only when the
 * URL changed. Backgrounding swaps in about:blank, and foregrounding reloads the last URL with
 * lifecycle signals.
 */
package com.alrivia.business.firstpage.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import com.alrivia.business.common.managers.DomainManager
import com.alrivia.business.firstpage.QuotesConfigEntity
import com.alrivia.business.firstpage.manager.QuoteComponentRequestManagerInterface
import com.alrivia.business.trade.inquire.LhWebView
import com.alrivia.business.webview.WebLifeUtils
import com.evtanix.app.event.param.EQParam
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import com.zenvivo.android.b2c.falcon.FalconSDK
import org.json.JSONObject
import unnamed.LogUtil
import unnamed.StockTypeCache

class WebComponentIndex(context: Context, attrs: AttributeSet? = null) :
    QuoteComponentBaseView(context, attrs) {
    /**
     * Resolved on first access, so it must not be touched before the layout containing lh_webview
     * is inflated.
     */
    private val lhWebview: LhWebView by lazy {
        findViewById(R.id.lh_webview)
    }

    /**
     * Last loaded URL, used both to skip duplicate loads and to restore the page on foreground; ""
     * before any parse.
     */
    private var h5url = ""
    private var params: JSONObject? = null

    companion object {
        const val TAG = "lhwebcomponent"
        const val KEY_URL = "url"
        const val KEY_HEIGHT = "height"
        const val KEY_COMPONENT_ID = "__component_id__"
        const val KEY_STOCK_CODE = "st_o_ckC_od_e"
        const val KEY_STOCK_MARKET = "st_ock_Ma_r_ket"
        const val KEY_STOCK_TYPE = "st_o_ck_Ty_p_e"

    }

    fun getStockType(info: EQBasicStockInfo?): String {
        if (info == null) return "stock"
        return if (StockTypeCache.isMatchingType(info.mStockCode, info.mMarket)) "etf" else "stock"
    }

    override fun initComponent(
        requestManager: QuoteComponentRequestManagerInterface?,
        entity: QuotesConfigEntity?
    ) {
        super.initComponent(requestManager, entity)
        // parseRuntimeParam returns early while this is null.
        this.params = entity?.params
        background = null
        FalconSDK.registerWebViewBridge(lhWebview)
    }

    override fun onForeground() {
        super.onForeground()
        lhWebview.resetHeight()
        WebLifeUtils.callWebLife(lhWebview, 0)
        // Reloads h5url even when nothing changed since it was last loaded.
        lhWebview.loadUrl(h5url)
    }

    override fun onBackground() {
        super.onBackground()
        WebLifeUtils.callWebLife(lhWebview, 3)
        // Blanks the page in the background; h5url survives for the next onForeground.
        lhWebview.loadUrl("about:blank")
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            WebLifeUtils.callWebLife(lhWebview, 0)
        }
    }

    override fun parseRuntimeParam(eqParam: EQParam?) {
        super.parseRuntimeParam(eqParam)
        val info = eqParam?.value
        if (info != null && info is EQBasicStockInfo) {
            val params = params ?: return
            var urlFront = params[KEY_URL].toString()

            // Templates without "http" are treated as paths on the H5 domain.
            if (!urlFront.contains("http") && !urlFront.contains("https")) {
                urlFront = DomainManager.getH5DomainString() + urlFront
            }

            var srcUrl =
                urlFront.replace(KEY_STOCK_CODE, if(TextUtils.isEmpty(info.mStockCode)) "" else  info.mStockCode)
                    .replace(KEY_STOCK_MARKET, if(TextUtils.isEmpty(info.mMarket)) "" else  info.mMarket)
                    .replace(KEY_COMPONENT_ID, getComponentId())
                    .replace(KEY_STOCK_TYPE, getStockType(info))
            // For crypto, showCode is appended with "&". It uses mStockShowCode if set, else the
            // code with every "USD" removed, e.g. "ETHUSD" gives "ETH".
            if(info!!.isCrypto){
                if (!TextUtils.isEmpty(info!!.mStockShowCode)) {
                    srcUrl += "&showCode=" + info.mStockShowCode
                } else if(!TextUtils.isEmpty(info.mStockCode)){
                    srcUrl += "&showCode=" + info.mStockCode.replace("USD", "")
                }
            }
            // Identical stock updates do not reload the page.
            if (h5url != srcUrl) {
                h5url = srcUrl
                LogUtil.debug(TAG, " srcUrl $srcUrl")
                lhWebview.loadUrl(srcUrl)
            }
        }

    }
}
