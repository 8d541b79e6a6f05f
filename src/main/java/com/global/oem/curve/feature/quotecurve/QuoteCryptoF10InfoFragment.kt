/*
 * Hosts a WebView taken from its layout and drives it only through WebViewLifecycleInterface,
 * which that view may implement. onViewCreated stores the view. onResume loads a URL built from
 * the shared CurveViewModel's stock and market codes, then forwards resume. onPause forwards
 * pause. If the found view does not implement the interface, nothing is loaded and no pause or
 * resume is forwarded.
 */
package com.global.oem.curve.feature.quotecurve

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.global.oem.curve.CurveViewModel
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import unnamed.LanguageUtil
import androidx.fragment.app.getProxyLayoutInflater

class QuoteCryptoF10InfoFragment : Fragment() {

    /**
     * Contract the layout's WebView may implement: pause and resume hooks, plus building the page
     * address from a stock code and a market code.
     */
    internal interface WebViewLifecycleInterface {
        fun onWebViewPause()
        fun onWebViewResume()
        fun getUrl(stockCode: String?, stockMarket: String?): String
    }

    init {
        Log.i("quote_perf", "QuoteF10InfoFragment : constructor")
    }

    private var webView: WebView? = null
    private lateinit var curveViewModel: CurveViewModel

    /**
     * Every context read from this fragment is passed through LanguageUtil.applyLanguage.
     */
    override fun getContext(): Context? = LanguageUtil.applyLanguage(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set here, because onResume reads stockCode and marketCode from it.
        curveViewModel = CurveViewModel.sharedOf(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_quote_tab_child_chart_crypto_f10_info, container, false)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return getProxyLayoutInflater()
    }

    override fun onPause() {
        super.onPause()

        (webView as? WebViewLifecycleInterface)?.let {
            it.onWebViewPause()
        }
    }

    override fun onResume() {
        super.onResume()
        (webView as? WebViewLifecycleInterface)?.let {
            // Load the page only if nothing has been loaded yet
            if (webView?.url == null) {
                // After a pause the WebView keeps its url, so a later resume keeps the current
                // page.
                webView?.loadUrl(it.getUrl(curveViewModel.stockCode, curveViewModel.marketCode))
            }
            it.onWebViewResume()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before onResume runs, so the casts in onResume and onPause see this view.
        webView = view.findViewById(R.id.webView)
    }

}
