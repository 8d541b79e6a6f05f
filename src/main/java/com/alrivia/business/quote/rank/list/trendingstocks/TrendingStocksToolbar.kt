/*
 * Provides the toolbar for the trending list, with back and search buttons. Each click reports an
 * id built from the trending detail id, the current strategy's id and an action suffix, then goes
 * back or opens stock search. The parent fragment assigns trendingStrategy, so the reported id
 * follows the selected tab.
 */
package com.alrivia.business.quote.rank.list.trendingstocks

import com.alrivia.business.quote.rank.ModuleCbasExt.getDetailCbas
import android.os.Bundle
import android.view.View

import com.alrivia.business.quote.rank.ModuleCbasExt
import com.alrivia.business.quote.rank.navigateToStockSearchFragment
import com.alrivia.business.quote.rank.list.BaseRankFragment
import com.alrivia.business.quote.rank.stock.StockModule
import com.alrivia.business.quote.rank.stock.TrendingStrategy
import com.alrivia.business.quote.rank.stock.toCbasId
import com.alrivia.business.quote.ranking.R

import unnamed.BackAction
import unnamed.CbasReporter4
import unnamed.ServiceLocator
import unnamed.WebHostBridge

class TrendingStocksToolbar : BaseRankFragment(R.layout.rank_list_trending_stocks_toolbar) {

    /**
     * Read at click time rather than in onViewCreated, so assignments made after the view exists
     * are still reflected.
     */
    var trendingStrategy: TrendingStrategy = TrendingStrategy.HOT_LAST_24_HOURS

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.back_iv).setOnClickListener {
            // Gives "<detail id>_<strategy id>_back"; the search button uses "_search" in place of
            // "_back".
            val cbasId = StockModule.TRENDING.getDetailCbas() + "_" + trendingStrategy.toCbasId() + "_back"
            CbasReporter4.getInstance().trackClick(cbasId)
            // The back action is delegated to the WebHostBridge service and is not handled by this
            // fragment.
            ServiceLocator.getService(WebHostBridge::class.java).executeAction(BackAction(0))
        }
        view.findViewById<View>(R.id.search_iv).setOnClickListener {
            val cbasId = StockModule.TRENDING.getDetailCbas() + "_" + trendingStrategy.toCbasId() + "_search"
            CbasReporter4.getInstance().trackClick(cbasId)
            navigateToStockSearchFragment()
        }
    }

}
