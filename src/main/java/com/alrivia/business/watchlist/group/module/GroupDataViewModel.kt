/*
 * Keeps the quote, pre/post-market, trend and trade-status streams for one watchlist module in
 * step with the stock list the screen is showing. Callers first call initLiveData to build the
 * derived LiveData from the internal stock list, then push lists through updateStocks. Each new
 * list switches every stream to fresh repositories for that list. The instance is shared by all
 * fragments under the same BaseModuleFragment.
 */
package com.alrivia.business.watchlist.group.module

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import com.alrivia.business.common.fragment.OwnerViewModel
import com.alrivia.business.common.lifecycle.onlyChanged
import com.alrivia.business.common.lifecycle.switchMap
import com.alrivia.business.watchlist.enums.WatchListModule
import com.alrivia.business.watchlist.group.bean.WatchListModuleBean
import com.alrivia.bussiness.quote.reponsitory.quote.GmsPrePostQuoteLiveData
import com.alrivia.bussiness.quote.reponsitory.quote.GmsStockQuoteRepository
import com.alrivia.bussiness.quote.reponsitory.quote.StockCodeStatusGmsRepository
import com.alrivia.bussiness.quote.reponsitory.trend.multi.MultiTrendGmsRepository
import com.alrivia.idea.Stock
import com.alrivia.idea.StockTrend
import unnamed.LiveQuoteSnapshot
import unnamed.Logger18
import unnamed.PageLoadPerformanceMonitor
import unnamed.ServiceLocator
import unnamed.StockTradeState
import unnamed.WatchListApi

class GroupDataViewModel(owner: Fragment) :
    OwnerViewModel<Fragment>(owner) {
    /**
     * These stay null until initLiveData runs. stockListPrePostLiveData also stays null for OPTION
     * and CRYPTO modules.
     */
    var stockListLiveData: LiveData<Map<String, LiveQuoteSnapshot>>? = null
    var stockListPrePostLiveData: LiveData<Map<String, LiveQuoteSnapshot>>? = null
    var trendLiveData: LiveData<Map<String, StockTrend>>? = null
    private val _liveModule = MediatorLiveData<WatchListModuleBean>()
    val liveModule: LiveData<WatchListModuleBean>
        get() = _liveModule
    // Quote field ids requested for pre/post market data
    private val prePostDataFields = listOf(
        "10",
        "199112"
    )
    /**
     * This is fed only by the status repository of the latest pre/post stream, so it never
     * receives values for OPTION or CRYPTO modules.
     */
    var stockListCodeStatusLiveData = MediatorLiveData<Map<String, StockTradeState>>()
    // Quote field ids requested for each stock in the list
    private val dataFields = listOf(
        "10",
        "199112",
        "264648",
        "13",
        "19",

        "1968584",
        "8",
        "9",
        "7",
        "199590",
        "199591",
        "3541450",

        "199187",
        "55"
    )
    /**
     * Starts as an empty list so the set comparison in updateStocks has a value to compare against
     * before the first post.
     */
    private val stocksListData: MediatorLiveData<List<Stock>> = MediatorLiveData<List<Stock>>().apply {
        value = emptyList()
    }
    var lastRequestTime = 0L

    /**
     * Each stream is a switchMap over stocksListData, so each new list replaces the previous
     * repository for that stream.
     */
    fun initLiveData(bean: WatchListModuleBean?) {
        _liveModule.value = bean
        stockListLiveData = stocksListData.onlyChanged()
            .switchMap { stocks: List<Stock> ->
                GmsStockQuoteRepository(stocks, dataFields).map { quotes ->
                    quotes.mapValues { LiveQuoteSnapshot(it.value.snapshotDataList) }
                }
            }
        // Trend data is requested for at most the first 15 stocks
        trendLiveData = stocksListData.onlyChanged().switchMap {
            // With 20 stocks, subList(0, 15) keeps indices 0 to 14 and drops the last five.
            if (it.size > 15) {
                MultiTrendGmsRepository(it.subList(0, 15).toMutableList())
            } else {
                MultiTrendGmsRepository(it.toMutableList())
            }

        }

        // The switchMap lambda captures this variable, so it carries the previous list's status
        // repository from one emission to the next.
        var oldRepository: StockCodeStatusGmsRepository? = null
        if (bean?.module == WatchListModule.OPTION || bean?.module == WatchListModule.CRYPTO) {
            return
        }
        stockListPrePostLiveData = stocksListData.onlyChanged().switchMap { stocks: List<Stock> ->
            val liveData = GmsPrePostQuoteLiveData(stocks, prePostDataFields)
            // Removing the old source first means a status repository built for an earlier list
            // can no longer post stale results into stockListCodeStatusLiveData.
            oldRepository?.run {
                stockListCodeStatusLiveData.removeSource(this)
            }
            val statusLiveData = liveData.statusRepository
            oldRepository = statusLiveData
            stockListCodeStatusLiveData.addSource(statusLiveData) { result ->
                stockListCodeStatusLiveData.postValue(result)
            }
            liveData.map { quotes ->
                quotes.mapValues { LiveQuoteSnapshot(it.value.snapshotDataList) }
            }
        }
    }


    /**
     * A list with the same set of stocks is ignored within 1000 ms of the last accepted update.
     * The comparison ignores order, so [A, B] after [B, A] at 500 ms is skipped, but the same list
     * at 1200 ms is posted.
     */
    fun updateStocks(stocks: List<Stock>) {
        //相同数据 1s内不进行更新
        if (stocks.toSet() == stocksListData.value?.toSet() &&
            (System.currentTimeMillis() - lastRequestTime < 1000)
        ) {
            return
        }
        Logger18.ofDefault().d("updateStocks", "$stocks  \r\n $this")
        stocksListData.postValue(stocks)
        PageLoadPerformanceMonitor.recordDataFetch("watchlist", System.currentTimeMillis())
        // This is set only for accepted updates, so skipped calls do not extend the 1 s window.
        lastRequestTime = System.currentTimeMillis()
        // An empty list is still posted, which clears the streams, but no request is sent for it.
        if (stocks.isNotEmpty()) {
            ServiceLocator.getService(WatchListApi::class.java, "WatchlistService").sendAimeRequest(stocks)
        }
    }

    companion object {
        private const val TAG = "GroupDataViewModel"
        /**
         * Walks up the parentFragment chain until it reaches a BaseModuleFragment and scopes the
         * ViewModel to that fragment. setOwner is called on every lookup. A chain with no such
         * fragment ends in IllegalArgumentException.
         */
        fun of(fragment: Fragment): GroupDataViewModel {
            if (fragment is BaseModuleFragment) {
                val vm = ViewModelProvider(fragment, OwnerViewModel.OwnerFactory.of(fragment))
                    .get(GroupDataViewModel::class.java)
                vm.setOwner(fragment)
                return vm

            } else {
                val moduleFragment = fragment.parentFragment
                    ?: throw IllegalArgumentException("Cannot find host GroupFragment by $fragment")
                return of(moduleFragment)
            }
        }
    }


}
