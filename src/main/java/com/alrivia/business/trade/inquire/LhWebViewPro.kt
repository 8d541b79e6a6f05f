/*
 * A web view that builds a crypto info page URL from a page id and market, forwards pause and
 * resume to WebLifeUtils, and can wrap its own client in a WPMonitor monitored client.
 */
package com.alrivia.business.trade.inquire

import android.content.Context
import android.util.AttributeSet
import com.alrivia.business.webview.WebLifeUtils
import com.global.oem.curve.feature.quotecurve.QuoteCryptoF10InfoFragment.WebViewLifecycleInterface
import com.evtanix.android.component.webpage.WPMonitor
import kotlin.jvm.JvmOverloads
import unnamed.TradeMarketUtils

class LhWebViewPro @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LhWebView(context, attrs), WebViewLifecycleInterface {

    /**
     * String templates turn null arguments into the text "null". pageId goes in raw as stockCode
     * and again through TradeMarketUtils.stripUsdSuffix for showCode.
     */
    override fun getUrl(pageId: String?, relatedStockTabStockId: String?): String {
        return "https://h5.quotes.example/frontPage/regular/crypto-info/index.html#/home?stockCode=${pageId}&stockMarket=${relatedStockTabStockId}&showCode=${TradeMarketUtils.stripUsdSuffix(pageId)}"
    }

    override fun onWebViewPause() {
        WebLifeUtils.callWebLife(this, 3);
    }

    override fun onWebViewResume() {
        WebLifeUtils.callWebLife(this, 0);
    }

    /**
     * Wraps whichever client is installed when this is called, so a client set later replaces the
     * wrapper.
     */
    override fun setMonitoredWebViewClient() {
       val monitoredClient = WPMonitor.getMonitor().monitoredWebViewClient(this.webViewClient)
        setWebViewClient(monitoredClient)
    }
}
