/*
 * Builds the ordered list of component adapters for a stock's lite information view, choosing the
 * layout by market. Primary markets get a quote fragment plus a concept-index web page. All other
 * markets get quote, bid-ask, option price and volume fragments, a stats view and an F10 web page,
 * followed by fixed feedback and bottom tip footers. Config entries become adapters through
 * GGLiteInfoHelper, using the host view and the lifecycle manager passed in.
 */
package com.alrivia.business.quotechart.gglite.information

import android.view.View

import com.alrivia.business.firstpage.QuoteComponentAdapter
import com.alrivia.business.firstpage.QuotesConfigEntity
import com.alrivia.business.firstpage.component.QuoteComponentBasePresenter
import com.alrivia.business.firstpage.manager.LifeCycleRegisterInterface
import com.alrivia.business.firstpage.manager.QuotesComponentData
import com.alibaba.android.vlayout.DelegateAdapter
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo

import unnamed.StockTypeCache
import unnamed.TradeMarketUtils

class GGLiteInfoPresent(val mView: View, var lifeCycleManager: LifeCycleRegisterInterface) {
    /**
     * Relative page paths whose placeholder tokens are left as they are here; nothing in this
     * class replaces them. Only STOCK_F10_URL carries a stock type token.
     */
    companion object {
        private const val STOCK_F10_URL =
            "/frontPage/regular/profile-lite-f10-v3/lite.html?stockCode=st_o_ckC_od_e&stockMarket=st_ock_Ma_r_ket&stockType=st_o_ck_Ty_p_e"
        private const val ETF_F10_URL =
            "/frontPage/regular/kamis-container/index.html#/?pageId=2725&lite=1&stockCode=st_o_ckC_od_e&stockMarket=st_ock_Ma_r_ket"
        private const val CONCEPT_INDEX_F10_URL =
            "/frontPage/regular/thematicInvestment/index.html#/?indexCode=st_o_ckC_od_e&indexMarket=st_ock_Ma_r_ket&from=inative&hideChart=1"
    }

    /**
     * Picks the ETF page when StockTypeCache reports the code and market as matching, otherwise
     * the regular stock page. A null stockInfo passes nulls to that check.
     */
    private fun getF10Url(stockInfo: EQBasicStockInfo?) =
        if (StockTypeCache.isMatchingType(stockInfo?.mStockCode, stockInfo?.mMarket)) {
            ETF_F10_URL
        } else {
            STOCK_F10_URL
        }

    fun createAdapters(
        stockInfo: EQBasicStockInfo?,
    ): List<DelegateAdapter.Adapter<*>> {
        val configList = ArrayList<QuotesConfigEntity>()
        return ArrayList<DelegateAdapter.Adapter<*>>().apply {
            // This branch returns early from apply, so the feedback and bottom tip footers are
            // only added for markets outside the primary ones.
            if (TradeMarketUtils.isInPrimaryMarkets(stockInfo?.mMarket)) {
                configList.add(QuotesComponentData.createFragmentComponent("proQuote"))
                configList.add(QuotesComponentData.createWebIndexComponent(CONCEPT_INDEX_F10_URL))
                addAll(GGLiteInfoHelper.run { configList.transQuoteComponentAdapter(mView, stockInfo, lifeCycleManager) })
                return@apply
            }
            // Entries are converted in list order, so this order is the order the components
            // appear in.
            configList.add(QuotesComponentData.createFragmentComponent("proQuote"))
            configList.add(QuotesComponentData.createFragmentComponent("askbidFragment"))
            configList.add(QuotesComponentData.createFragmentComponent("optionPrice"))
            configList.add(QuotesComponentData.createFragmentComponent("volumeAnalysis"))
            configList.add(QuotesComponentData.createComponent("statsView", "statsView"))
            configList.add(QuotesComponentData.createWebComponent(getF10Url(stockInfo)))
            addAll(GGLiteInfoHelper.run { configList.transQuoteComponentAdapter(mView, stockInfo, lifeCycleManager) })
            // Footers are built directly as presenters with fixed layouts rather than from config
            // entries. They are therefore not initialised with a config and not registered for
            // background events.
            add(
                QuoteComponentAdapter(
                    mView.context,
                    QuoteComponentBasePresenter(mView.context, R.layout.component_gg_lite_feedback),
                    lifeCycleManager,
                    mView
                )
            )
            add(
                QuoteComponentAdapter(
                    mView.context,
                    QuoteComponentBasePresenter(mView.context, R.layout.component_gg_lite_bottom_tip),
                    lifeCycleManager,
                    mView
                )
            )
        }
    }
}
