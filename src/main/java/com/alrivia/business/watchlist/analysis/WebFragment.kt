/*
 * Shows one web page in a fragment. of stores the URL in the fragment arguments, and onViewCreated
 * reads it back, logs it and loads it into the layout's web view.
 */
package com.alrivia.business.watchlist.analysis

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.core.os.bundleOf
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.watchlist.R

class WebFragment : BaseFragment(R.layout.watchlist_analysis_tab_analysis) {

    companion object {

        const val TAG = "WebFragment"
        private const val EXTRA_URL = "EXTRA_URL"

        /**
         * Putting the URL in the arguments, not a field, lets the framework restore it when it
         * recreates the fragment.
         */
        fun of(url: String): WebFragment {
            val fragment = WebFragment()
            fragment.arguments = bundleOf(EXTRA_URL to url)
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = view.findViewById<WebView>(R.id.web_view)
        // If no URL argument is present, the web view is asked to load an empty string.
        val url = arguments?.getString(EXTRA_URL) ?: ""
        getDefaultLogger().d(TAG, "url:$url")
        webView.loadUrl(url)
    }
}
