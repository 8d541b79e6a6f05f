/*
 * Fragment that loads option news into a web view, building the URL from the option code and
 * market in optionInfo. Create it through newInstance so the info reaches the base class's
 * onCreate. After that, onResume and onStop pass web lifecycle codes for the same view to
 * WebLifeUtils.
 */
package com.alrivia.business.quotechart.option.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.trade.inquire.LhWebView
import com.alrivia.business.webview.WebLifeUtils
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo

class OptionNewsComponent : BaseQuoteComponent() {
    private var newsWebView: LhWebView? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.option_news_component, container, false)
    }

    override fun onResume() {
        super.onResume()
        logger.d(TAG, "webview show")
        // newsWebView is assigned in onViewCreated, which runs before onResume, so the loaded view
        // is the one passed here.
        WebLifeUtils.callWebLife(newsWebView, 0)
    }

    override fun onStop() {
        super.onStop()
        logger.d(TAG, "webview hide")
        WebLifeUtils.callWebLife(newsWebView, 3)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If optionInfo is missing, both values are empty strings, and the URL is still built and
        // loaded.
        val stockCode = optionInfo?.mStockCode ?: ""
        val marketId = optionInfo?.mMarket ?: ""
        logger.d(TAG, "stockCode = $stockCode, marketId = $marketId")
        val urlFormat: String = UrlManager.getInstance().getUrl("option_news")
        // The pattern's placeholders are filled in order: the stock code first, then the market
        // id.
        val url = String.format(urlFormat, stockCode, marketId)
        logger.d(TAG, "urlFormat = $urlFormat")
        newsWebView = view.findViewById(R.id.news_content)
        newsWebView?.loadUrl(url)
    }

    companion object {
        private const val TAG = "OptionStatsComponent"

        /**
         * @param optionInfo 期权代码信息
         * @return 新闻组件实例
         */
        @JvmStatic
        fun newInstance(optionInfo: EQBasicStockInfo?): OptionNewsComponent {
            val component = OptionNewsComponent()
            val args = Bundle()
            // Stored under the key that BaseQuoteComponent.onCreate reads back; a null optionInfo
            // stays null there.
            args.putSerializable(ARGS_OPTION_INFO, optionInfo)
            component.arguments = args
            return component
        }
    }
}
