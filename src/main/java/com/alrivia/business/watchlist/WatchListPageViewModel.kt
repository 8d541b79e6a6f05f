/*
 * Holds shared state for the watch list page as LiveData streams that its fragments observe:
 * quotes for three fixed index stocks, one trend stream per stock, scroll and bar-status signals,
 * refresh counters and per-group event summaries. Changes in the strategy list and portfolio data
 * are merged into one counter, and market state is passed on as an integer. Expanded flags and
 * last positions sit in maps keyed by a bean's string form. requestSummary fetches a group's
 * summary over HTTP, caches it and posts the whole cache.
 */
package com.alrivia.business.watchlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModelProvider
import com.alrivia.business.common.fragment.OwnerViewModel
import com.alrivia.business.watchlist.analysis.repo.AnalysisService
import com.alrivia.business.watchlist.analysis.repo.EventSummary
import com.alrivia.business.watchlist.analysis.repo.StockItem
import com.alrivia.business.watchlist.analysis.repo.SummaryParams
import com.alrivia.business.watchlist.analysis.repo.Symbols
import com.alrivia.business.watchlist.group.bean.WatchListModuleBean
import com.alrivia.business.watchlist.repo.StrategyRepository
import com.alrivia.business.watchlist.repo.data.PortfolioDataHolder
import com.alrivia.bussiness.quote.reponsitory.quote.MarketStateRepository
import com.alrivia.bussiness.quote.reponsitory.quote.StockQuoteListGmsRepository
import com.alrivia.bussiness.quote.reponsitory.trend.multi.MultiTrendGmsRepository
import com.alrivia.idea.Stock
import com.alrivia.idea.StockTrend
import com.alrivia.idea.Text
import com.alrivia.lib_http.Api
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxHelper
import com.alrivia.lib_http.work.RxSubscribe
import java.util.concurrent.ConcurrentHashMap
import unnamed.Logger18

/**
 * Get instances through of, so every fragment under the same container or top fragment reaches the
 * one instance stored with that fragment's provider.
 */
class WatchListPageViewModel(owner: Fragment) : OwnerViewModel<Fragment>(owner) {

    var hasRecordPerformance: Boolean = false

    companion object {
        const val TAG = "WatchListPageViewModel"

        // Walks up to the group container fragment (or the topmost fragment) so the view model is shared
        fun of(fragment: Fragment): WatchListPageViewModel {
            return if (fragment is WatchListGroupContainerFragment) {
                ViewModelProvider(fragment, OwnerFactory.of(fragment)).get(WatchListPageViewModel::class.java)
                    .apply {
                        // setOwner runs on every lookup, even when the provider returns an
                        // existing instance.
                        setOwner(fragment)
                    }
            } else {
                val parentFragment = fragment.parentFragment
                if (parentFragment == null) {
                    ViewModelProvider(fragment, OwnerFactory.of(fragment)).get(WatchListPageViewModel::class.java)
                        .apply {
                            setOwner(fragment)
                        }
                } else {
                    // The recursion stops at the first container ancestor or at a fragment with no
                    // parent, whichever comes first.
                    return of(parentFragment)
                }
            }

        }

    }

    /**
     * These three stocks feed both the quote repository and the per-stock trend repositories
     * below; getLiveStockTrend matches callers' stocks against them with hasSameKey.
     */
    val DIA: Stock = Stock.ofWithText("169", "DIA", Text.of(""))
    val SPY: Stock = Stock.ofWithText("169", "SPY", Text.of(""))
    val QQQ: Stock = Stock.ofWithText("185", "QQQ", Text.of(""))
    val data = listOf(DIA, SPY, QQQ)
    /**
     * Summary cache by group id, written from the Rx callback; observers of liveEventSummary
     * receive this map object itself, not a copy.
     */
    private val map = ConcurrentHashMap<String, EventSummary>()
    /**
     * Field ids requested for every stock in data, passed as they are to the quote repository.
     */
    private val dataFields = listOf("10", "199112", "55")
    val liveFocusQuote = StockQuoteListGmsRepository(data, dataFields)
    private val _liveBarStatus = MutableLiveData<Pair<String, Boolean>>()
    val liveBarStatus: LiveData<Pair<String, Boolean>>
        get() = _liveBarStatus
    /**
     * Seeded with id 0 so postScrollState can read value with !! without a null case.
     */
    private val liveScrollStateChanged = MutableLiveData<ScrollStateModule>().apply {
        value = ScrollStateModule("", 0)
    }
    val livScrollEnd: LiveData<ScrollStateModule> = liveScrollStateChanged

    val liveCloseTopView = SingleLiveEvent<Int>().apply {
        initValue(1)
    }
    private val _liveEventSummary = MutableLiveData<Map<String, EventSummary>>()
    val liveEventSummary: LiveData<Map<String, EventSummary>>
        get() = _liveEventSummary
    /**
     * Expanded flags keyed by bean.toString(); a null bean is stored under the string "null".
     */
    private val statusMap = HashMap<String, Boolean>()
    private val lastPositionMap = HashMap<String, Int>()
    /**
     * Works as a counter: each emission from either source bumps it, so the value only tells
     * observers to refresh.
     */
    private val _liveRefreshItem = MediatorLiveData<Int>()
    val liveRefreshItem: LiveData<Int>
        get() = _liveRefreshItem

    private val _liveMarketState: MediatorLiveData<Int> = MediatorLiveData()
    val liveMarketState: LiveData<Int>
        get() = _liveMarketState
    private val _liveDataStatus: MediatorLiveData<Int> = MediatorLiveData()
    val liveDataStatus: LiveData<Int>
        get() = _liveDataStatus

    /**
     * Each repository is cast to a map keyed by toMapKey; getLiveStockTrend reads one entry from
     * it.
     */
    val liveSpyTrend =
        MultiTrendGmsRepository(mutableListOf(SPY)) as LiveData<Map<String, StockTrend>>

    val liveQqqTrend =
        MultiTrendGmsRepository(mutableListOf(QQQ)) as LiveData<Map<String, StockTrend>>

    val liveDiaTrend =
        MultiTrendGmsRepository(mutableListOf(DIA)) as LiveData<Map<String, StockTrend>>

    private val _liveTopModuleBean = MediatorLiveData<WatchListModuleBean>()
    val liveTopModuleBean: LiveData<WatchListModuleBean>
        get() = _liveTopModuleBean

    init {
        // With no value posted yet the count starts from 0, so the first change posts 1.
        _liveRefreshItem.addSource(StrategyRepository.liveStrategyList) {
            _liveRefreshItem.postValue((_liveRefreshItem.value ?: 0) + 1)
        }
        _liveRefreshItem.addSource(PortfolioDataHolder.livePortfolioData) {
            _liveRefreshItem.postValue((_liveRefreshItem.value ?: 0) + 1)
        }
        // Null market states are skipped, so the last posted state remains.
        _liveMarketState.addSource(MarketStateRepository) {
            it?.let {
                _liveMarketState.postValue(it.state)
            }
        }
    }

    fun setTopModuleBean(bean: WatchListModuleBean) {
        _liveTopModuleBean.postValue(bean)
    }

    /**
     * Uses setValue, so it must be called on the main thread, and the new count is visible at
     * once.
     */
    fun setDataStatus() {
        _liveDataStatus.value = (_liveDataStatus.value ?: 0) + 1
    }


    fun postScrollState(s: String?) {
        // The id comes from the current value, for example 0 becomes 1, so a new state differs
        // from the last even when s repeats.
        val id = (liveScrollStateChanged.value!!.id + 1)
        liveScrollStateChanged.postValue(ScrollStateModule(s, id))
    }

    /**
     * Each call builds a new mapped LiveData, so callers should keep the returned instance. Any
     * stock that is neither SPY nor QQQ gets DIA's stream.
     */
    fun getLiveStockTrend(stock: Stock): LiveData<StockTrend?> {
        return when {
            stock.hasSameKey(SPY) -> {
                liveSpyTrend.map {
                    it[SPY.toMapKey()]
                }
            }
            stock.hasSameKey(QQQ) -> {
                liveQqqTrend.map {
                    it[QQQ.toMapKey()]
                }
            }
            else -> {
                liveDiaTrend.map {
                    it[DIA.toMapKey()]
                }
            }
        }
    }

    /**
     * Beans never stored give position 0.
     */
    fun getLastPosition(bean: WatchListModuleBean?): Int {
        return lastPositionMap[bean.toString()] ?: 0
    }

    /**
     * Reads the same map that setStatus and setBarStatus write, so both setters share one flag per
     * bean.
     */
    fun isExpend(bean: WatchListModuleBean?): Boolean = statusMap[bean.toString()] ?: false

    fun setStatus(bean: WatchListModuleBean?, boolean: Boolean) {
        statusMap[bean.toString()] = boolean
    }

    fun setLastPosition(bean: WatchListModuleBean?, position: Int) {
        lastPositionMap[bean.toString()] = position
    }

    /**
     * Stores the flag like setStatus, then also posts the (key, status) pair to liveBarStatus.
     */
    fun setBarStatus(bean: WatchListModuleBean?, status: Boolean) {
        statusMap[bean.toString()] = status
        _liveBarStatus.postValue(Pair(bean.toString(), status))
    }

    fun requestSummary(groupId: String) {
        val groupItemsById = WatchListManager.groupQueryService.findGroupItemsById(groupId)
        // An empty group returns before any request, so any earlier summary for it stays in the
        // cache.
        if (groupItemsById.isEmpty()) {
            return
        }
        val list =
            groupItemsById.map { StockItem(market = it.market, code = it.code) }

        val summaryParams = SummaryParams(Symbols(list))

        Api.getApiService(AnalysisService::class.java)
            .querySummary(summaryParams)
            .compose(RxHelper.handleResult())
            .subscribe(object : RxSubscribe<EventSummary>(false) {
                // Failures only log, leaving the cache and liveEventSummary unchanged.
                override fun error(e: ExceptionWrapper) {
                    Logger18.ofDefault().w("Summary", "reuqestSummaryFailed", e.e)
                }

                override fun next(summary: EventSummary) {
                    map[groupId] = summary
                    // Posts the whole map, so observers see the latest summary of every requested
                    // group, not just this one.
                    _liveEventSummary.postValue(map)
                    Logger18.ofDefault().d("Summary", "reuqestSummary : $summary")
                }

            })
    }
}
