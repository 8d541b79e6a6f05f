/*
 * Shows a stock-specific H5 page in an LhWebView inside a quote component: the URL template from
 * the component's config params gets the current stock's code, market, component id and type
 * substituted in. initComponent must run before parseRuntimeParam, because it stores the params,
 * fixes the web view at 500 dp with no margins or padding, and registers the view with FalconSDK.
 * parseRuntimeParam loads the page only when the built URL differs from h5url. onBackground swaps
 * in about:blank and onForeground reloads h5url, and each sends a lifecycle code through
 * WebLifeUtils. checkHeight converts pixel measures to points and pushes them to the page as a
 * "liteCardVisible" event.
 */
package com.alrivia.business.firstpage.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.LinearLayout
import com.alrivia.business.common.managers.DomainManager
import com.alrivia.business.common.utils.LhJsonUtils
import com.alrivia.business.firstpage.QuotesConfigEntity
import com.alrivia.business.firstpage.manager.QuoteComponentRequestManagerInterface
import com.alrivia.business.quotechart.gglite.utils.LhWebViewJsBridgeUtils
import com.alrivia.business.trade.inquire.LhWebView
import com.alrivia.business.webview.WebLifeUtils
import com.evtanix.app.event.param.EQParam
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import com.zenvivo.android.b2c.falcon.FalconSDK
import org.json.JSONException
import org.json.JSONObject
import unnamed.DensityUtils
import unnamed.PointUnitUtils
import unnamed.LogUtil
import unnamed.Logger18
import unnamed.StockTypeCache

class WebComponent(context: Context, attrs: AttributeSet? = null) : QuoteComponentBaseView(context, attrs) {
    companion object {
        const val TAG = "lhwebcomponent"
        const val KEY_URL = "url"
        const val KEY_HEIGHT = "height"
        const val KEY_COMPONENT_ID = "__component_id__"
        /**
         * Placeholder tokens in the URL template; String.replace in parseRuntimeParam substitutes
         * every occurrence of each.
         */
        const val KEY_STOCK_CODE = "st_o_ckC_od_e"
        const val KEY_STOCK_MARKET = "st_ock_Ma_r_ket"
        const val KEY_STOCK_TYPE = "st_o_ck_Ty_p_e"
    }

    private val lhWebview: LhWebView by lazy {
        findViewById(R.id.lh_webview)
    }

    private var componentParams: JSONObject? = null
    /**
     * Last URL built from runtime params. parseRuntimeParam compares against it to skip reloading
     * the same page, and onForeground reloads it. It stays "" until the first successful parse.
     */
    private var h5url = ""

    /**
     * Wraps the measurements as URL-encoded JSON text under "data", next to errorMsg "" and
     * errorCode 0. On JSONException it logs and still sends whatever fields were already put.
     */
    private fun sendEventToWeb(webLDBJL_pt: Int, scrollViewOffsetY: Int, containerHeight: Int) {
        val jObj = JSONObject()
        val jObjData = JSONObject()
        try {
            jObjData.put("webLDBJL_pt", webLDBJL_pt)
            jObjData.put("scrollViewOffsetY", scrollViewOffsetY)
            jObjData.put("webViewTopSpacing", 1139)
            jObjData.put("containerHeight", containerHeight)
            jObj.put("errorMsg", "")
            jObj.put("errorCode", 0)
            jObj.put("data", LhJsonUtils.urlEncode(jObjData.toString()))
        } catch (e: JSONException) {
            Logger18.ofDefault().w("sendEventToWeb", e)
        }

        LhWebViewJsBridgeUtils.sendClientEventToWeb(lhWebview, "liteCardVisible", jObj)
    }

    /**
     * Converts all three pixel values to points via PointUnitUtils before sending; the scroll
     * offset arrives as a Float.
     */
    fun checkHeight(webLDBJL_pt: Int, scrollViewOffsetY: Float, containerHeight: Int) {
        val webldbjl = PointUnitUtils.pxToPt(context, webLDBJL_pt)
        val scrollViewOffsetYPt = PointUnitUtils.pxToPt(context, scrollViewOffsetY)
        val containerHeightPt = PointUnitUtils.pxToPt(context, containerHeight)
        sendEventToWeb(webldbjl, scrollViewOffsetYPt, containerHeightPt)
    }

    /**
     * Returns "etf" only when StockTypeCache matches the code and market pair, otherwise "stock",
     * including for null info.
     */
    fun getStockType(info: EQBasicStockInfo?): String {
        if (info == null) return "stock"
        return if (StockTypeCache.isMatchingType(info.mStockCode, info.mMarket)) "etf" else "stock"
    }

    override fun initComponent(
        requestManager: QuoteComponentRequestManagerInterface?,
        entity: QuotesConfigEntity?,
    ) {
        super.initComponent(requestManager, entity)
        this.componentParams = entity?.params
        // The cast requires the web view's parent to be a LinearLayout, or it throws
        // ClassCastException.
        val lp = lhWebview.layoutParams as LinearLayout.LayoutParams
        lp.height = DensityUtils.dpToPx(500f).toInt()
        background = null
        lp.setMargins(0, 0, 0, 0)
        setPadding(0, 0, 0, 0)
        lhWebview.layoutParams = lp
        FalconSDK.registerWebViewBridge(lhWebview)
    }

    override fun onBackground() {
        super.onBackground()
        WebLifeUtils.callWebLife(lhWebview, 3)
        // Unloads the page while backgrounded; h5url is kept so onForeground can restore it.
        lhWebview.loadUrl("about:blank")
    }

    override fun onForeground() {
        super.onForeground()
        lhWebview.resetHeight()
        WebLifeUtils.callWebLife(lhWebview, 0)
        // Reloads even if the URL has not changed since the last parse.
        lhWebview.loadUrl(h5url)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Regaining focus only signals lifecycle code 0; it does not reload.
        if (hasFocus) {
            WebLifeUtils.callWebLife(lhWebview, 0)
        }
    }

    override fun parseRuntimeParam(eqParam: EQParam?) {
        super.parseRuntimeParam(eqParam)
        val info = eqParam?.value
        if (info != null && info is EQBasicStockInfo) {
            // Without config params from initComponent, nothing is built or loaded.
            val params = componentParams ?: return
            var urlFront = params[KEY_URL].toString()
            // Any template containing "http" anywhere is used as is; otherwise the H5 domain is
            // prefixed, e.g. "/q?c=st_o_ckC_od_e" becomes domain + "/q?c=" + code.
            if (!urlFront.contains("http") && !urlFront.contains("https")) {
                urlFront = DomainManager.getH5DomainString() + urlFront
            }

            // TextUtils.isEmpty is true for null as well as "", so a missing code or market
            // substitutes "".
            var srcUrl = urlFront.replace(KEY_STOCK_CODE, if (TextUtils.isEmpty(info.mStockCode)) "" else info!!.mStockCode)
                .replace(KEY_STOCK_MARKET, if (TextUtils.isEmpty(info!!.mMarket)) "" else info.mMarket)
                .replace(KEY_COMPONENT_ID, getComponentId())
                .replace(KEY_STOCK_TYPE, getStockType(info))
            // Crypto pages get showCode appended with "&". mStockShowCode is preferred; otherwise
            // every "USD" is removed from the code, so "BTCUSD" gives "BTC".
            if (info!!.isCrypto()) {
                if (!TextUtils.isEmpty(info.mStockShowCode)) {
                    srcUrl = srcUrl + "&showCode=" + info.mStockShowCode
                } else if (!TextUtils.isEmpty(info.mStockCode)) {
                    srcUrl = srcUrl + "&showCode=" + info.mStockCode.replace("USD", "")
                }
            }

            if (h5url != srcUrl) {
                h5url = srcUrl
                LogUtil.debug(TAG, " srcUrl $srcUrl")
                lhWebview.loadUrl(srcUrl)
            }
        }
    }
}
