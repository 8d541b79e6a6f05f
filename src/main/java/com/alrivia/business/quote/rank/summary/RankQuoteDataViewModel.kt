/*
 * Holds the quote, pre/post-market, trading-status and trend feeds shared by the quote fragments
 * of one ranking list. of resolves the instance scoped to the nearest enclosing ItemsFragment or
 * MoversItemsFragment. initLiveData must be called with the list's stock feed before the nullable
 * feed properties are set. Each feed builds a new repository whenever the stock list changes, and
 * the status feed is rewired to follow the newest pre/post repository.
 */
package com.alrivia.business.quote.rank.summary

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import com.alrivia.business.common.fragment.OwnerViewModel
import com.alrivia.business.common.lifecycle.onlyChanged
import com.alrivia.business.common.lifecycle.switchMap
import com.alrivia.bussiness.quote.reponsitory.StockSnapShoot
import com.alrivia.bussiness.quote.reponsitory.quote.PrePostQuoteLiveData
import com.alrivia.bussiness.quote.reponsitory.quote.StockQuoteListGmsRepository
import com.alrivia.bussiness.quote.reponsitory.trend.multi.MultiTrendGmsRepository
import com.alrivia.idea.Stock
import com.alrivia.idea.StockTrend
import unnamed.StockTradeState

internal class RankQuoteDataViewModel(owner: Fragment) : OwnerViewModel<Fragment>(owner) {
    companion object {
        private val TAG = "RankQuoteDataViewModel"

        /**
         * Recurses up parentFragment: for a QuoteFragment whose parent is an ItemsFragment, the
         * second call returns the ItemsFragment-scoped instance and re-points its owner; a
         * fragment with no parent throws IllegalArgumentException.
         */
        fun of(fragment: Fragment): RankQuoteDataViewModel {
            if (fragment is ItemsFragment || fragment is MoversItemsFragment) {
                return ViewModelProvider(fragment, OwnerFactory.of(fragment)).get(RankQuoteDataViewModel::class.java).apply {
                    setOwner(fragment)
                }
            }
            val parent = fragment.parentFragment ?: throw IllegalArgumentException("Cannot find host ItemsFragment or MoversItemsFragment by $fragment")
            return of(parent)
        }
    }

    /**
     * Field ids requested by both the quote and the pre/post repositories.
     */
    private val dataFields = listOf(
        "10",
        "199112",
    )

    var stockListLiveData: LiveData<Map<String, StockSnapShoot>>? = null

    var stockListPrePostLiveData: LiveData<Map<String, StockSnapShoot>>? = null

    /**
     * Created eagerly so observers can attach before initLiveData; its values come only from the
     * status source of the current pre/post repository.
     */
    var stockListCodeStatusLiveData = MediatorLiveData<Map<String, StockTradeState>>()

    var trendLiveData: LiveData<Map<String, StockTrend>>? = null

    fun initLiveData(stocksListData: LiveData<List<Stock>>) {
        // onlyChanged in front of switchMap means a new repository is built only for a stock list
        // that differs from the previous one.
        stockListLiveData = stocksListData.onlyChanged().switchMap {
            StockQuoteListGmsRepository(it, dataFields = dataFields)
        }

        trendLiveData = stocksListData.onlyChanged().switchMap {
            MultiTrendGmsRepository(stocks = it.toMutableList())
        }

        var lastCodeStatusLiveData: LiveData<Map<String, StockTradeState>>? = null

        stockListPrePostLiveData = stocksListData.onlyChanged().switchMap {
            val prePostLiveData = PrePostQuoteLiveData(it, dataFields)

            // The previous list's status source is detached first, so a stale list can no longer
            // post statuses into the shared mediator.
            lastCodeStatusLiveData?.let {
                stockListCodeStatusLiveData.removeSource(it)
            }

            lastCodeStatusLiveData = prePostLiveData.statusRepository
            // postValue hands the map to the main thread instead of setting it directly.
            stockListCodeStatusLiveData.addSource(lastCodeStatusLiveData!!) {
                stockListCodeStatusLiveData.postValue(it)
            }
            prePostLiveData
        }
    }
}
