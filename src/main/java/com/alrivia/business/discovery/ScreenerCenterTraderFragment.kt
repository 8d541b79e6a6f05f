/*
 * Shows the social trader page in an LhWebView inside a fragment that reuses its view. The URL
 * comes in through newInstance arguments and is loaded once, on the first onViewCreated. Pause and
 * resume forward lifecycle codes to the web view through WebLifeUtils. The web view is destroyed
 * only in onDestroy.
 */
package com.alrivia.business.discovery

import android.os.Bundle
import android.view.View
import com.alrivia.business.common.fragment.SimpleAdapterViewFragment
import com.alrivia.business.trade.inquire.LhWebView
import com.alrivia.business.webview.WebLifeUtils
import com.ellevik.stockscreener.R
import unnamed.Logger18

class ScreenerCenterTraderFragment : SimpleAdapterViewFragment() {

    companion object{
        private const val TAG = "ScreenerCenterTraderFragment"
        private fun logger(): Logger18 = Logger18.ofDefault()

        private const val EXTRA_SOCIAL_TRADER_URL = "social_trader_url"

        fun newInstance(url: String): ScreenerCenterTraderFragment {
            val bundle = Bundle().apply {
                putString(EXTRA_SOCIAL_TRADER_URL, url)
            }
            return ScreenerCenterTraderFragment().apply {
                arguments = bundle
            }
        }
    }

    private var url: String = ""
    private var webView: LhWebView? = null
    private var isViewReCreate = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves an empty URL instead of null.
        url = arguments?.getString(EXTRA_SOCIAL_TRADER_URL) ?: ""
        // Set in onCreate so the layout and the reuse flag are in place before the base class
        // creates the view.
        layout = R.layout.discovery_fragment_social_trader
        reuseView = true
    }

    override fun onPause() {
        super.onPause()
        // onPause and onResume pass different codes to callWebLife. They are skipped when no web
        // view has been bound yet.
        webView?.let { WebLifeUtils.callWebLife(it, 3) }
    }

    override fun onResume() {
        super.onResume()
        webView?.let { WebLifeUtils.callWebLife(it, 0) }
    }

    override fun onDestroy() {
        // Destroyed here rather than in onDestroyView, because the view is reused across view
        // recreation.
        webView?.destroy()
        webView = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With a reused view, onViewCreated can run again for the same page. The flag keeps the
        // web view lookup and loadUrl to the first call only.
        if (isViewReCreate)
            return
        isViewReCreate = true

        webView = view.findViewById(R.id.webView)
        webView?.loadUrl(url)
        logger().d(TAG, "ScreenerCenterTraderFragment onViewCreated loadUrl...")
    }

}
