/*
 * Holds the quote and trend repositories for a list of displayed stocks. initLiveData builds them
 * again for a new list, and updateStocks changes the stocks in the existing ones. Instances are
 * created through OwnerFactory, scoped to the fragment, and given that fragment as owner on every
 * `of` call.
 */
package com.alrivia.business.quote.pto.magicgap

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alrivia.business.common.fragment.OwnerViewModel
import com.alrivia.bussiness.quote.reponsitory.quote.StockQuoteListGmsRepository
import com.alrivia.bussiness.quote.reponsitory.trend.multi.MultiTrendGmsRepository
import com.alrivia.idea.Stock
import com.global.oem.servicecomponent.datacenter.constants.TradeClass

class StockListQuoteViewModel(owner: Fragment) : OwnerViewModel<Fragment>(owner) {

    /**
     * Null until initLiveData runs, and set back to null when trend data is not requested.
     */
    var multiTrendGmsLiveData: MultiTrendGmsRepository? = null
    var stockListLiveData: StockQuoteListGmsRepository? = null

    /**
     * A null list leaves both repositories as they are. Otherwise, each call replaces the quote
     * repository, and the trend repository is given its own mutable copy of the list.
     */
    fun initLiveData(stocks: List<Stock>?, needTrendData: Boolean = true) {
        if (stocks == null)
            return
        val fields = listOf("7", "10")
        stockListLiveData = StockQuoteListGmsRepository(stocks, fields, emptyList(), TradeClass.INTRADAY)
        if (needTrendData) {
            multiTrendGmsLiveData = MultiTrendGmsRepository(stocks.toMutableList())
        } else {
            multiTrendGmsLiveData = null
        }
    }

    /**
     * Changes nothing before initLiveData, because both repositories are still null.
     */
    fun updateStocks(stocks: List<Stock>?) {
        if (stocks == null)
            return
        stockListLiveData?.updateStockList(stocks)
        multiTrendGmsLiveData?.updateStockList(stocks)
    }

    companion object {

        private const val TAG = "StockListQuoteViewModel"

        fun of(fragment: Fragment): StockListQuoteViewModel {
            val factory = OwnerViewModel.OwnerFactory.of(fragment)
            val viewModel = ViewModelProvider(
                    fragment, factory
            ).get(StockListQuoteViewModel::class.java)
            // The provider may return an instance kept from an earlier fragment, so the owner is
            // set again to the fragment passed in.
            viewModel.setOwner(fragment)
            return viewModel
        }
    }
}
