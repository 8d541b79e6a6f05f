/*
 * Keeps a paged rank list for a trending-stock screen, together with the data derived from it.
 * request fetches a page from the Repository for a TrendingStrategy and merges it into liveItems
 * through append. currQuoteLiveData subscribes again to quotes whenever liveItems changes, and
 * liveLoadFinish reports when every page has been loaded. Watch-list state per stock lives in a
 * companion map shared by all instances: getLiveStockSelfState creates and seeds an entry, and
 * addOrRemoveStockSelf later posts into that entry, so a stock only receives updates after
 * getLiveStockSelfState has been called for it.
 */
package com.alrivia.business.quote.rank.list.trendingstocks

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.alrivia.business.common.fragment.OwnerViewModel
import com.alrivia.business.common.lifecycle.sourceFrom
import com.alrivia.business.common.lifecycle.switchMap
import com.alrivia.business.quote.rank.repo.RanksAccessionFactory
import com.alrivia.business.quote.rank.repo.Repository
import com.alrivia.business.quote.rank.repo.response.RankItem
import com.alrivia.business.quote.rank.stock.TrendingStrategy
import com.alrivia.bussiness.quote.reponsitory.StockSnapShoot
import com.alrivia.bussiness.quote.reponsitory.quote.CurrQuoteLiveData
import com.alrivia.idea.Stock
import com.alrivia.idea.Text
import com.landevex.entities.EQBasicStockInfo
import unnamed.Logger18
import unnamed.ServiceLocator
import unnamed.StockInfoCallback
import unnamed.WatchListApi
import java.util.concurrent.ConcurrentHashMap

class TrendingStockViewModel(owner: Fragment) : OwnerViewModel<Fragment>(owner) {
    companion object {
        const val TAG = "TrendingStockViewModel"
        /**
         * Returns the instance scoped to the nearest TrendingStockFragment, so nested child
         * fragments share one view model; it throws if there is no such ancestor.
         */
        fun of(fragment: Fragment): TrendingStockViewModel {
            if (fragment !is TrendingStockFragment) {
                // Walk up the parent chain until the hosting TrendingStockFragment is found
                val parentFragment = fragment.parentFragment
                    ?: throw IllegalArgumentException("Cannot find host TrendingStockFragment by $fragment")
                return of(parentFragment)
            }
            return ViewModelProvider(
                fragment, OwnerViewModel.OwnerFactory.of(fragment)
            ).get(TrendingStockViewModel::class.java).also {
                // The owner is set again on every lookup, so it always points to the fragment that
                // made the current call.
                it.setOwner(fragment)
            }
        }
        /**
         * Lives in the companion object, so every view model instance shares it; entries are
         * looked up by Stock equality.
         */
        private val stockSelfStateMap : ConcurrentHashMap<Stock, MutableLiveData<Boolean>> = ConcurrentHashMap()
    }

    val liveItems = MediatorLiveData<List<RankItem>>()
    /**
     * Each new list replaces the quote subscription with one for exactly the listed stocks, built
     * with empty display text and a fixed pair of field codes.
     */
    val currQuoteLiveData: LiveData<Map<String, StockSnapShoot>> = liveItems.switchMap { items ->
        val stocks: List<Stock> = items.map { rankItem ->
            Stock.ofWithText(rankItem.subMarket, rankItem.code, Text.of(""))
        }
        CurrQuoteLiveData(
            stocks,
            listOf("10", "199112")
        )
    }

    private val repository: Repository


    init {
        // The owner must already be attached here, because requireContext throws otherwise.
        repository = Repository.of(requireOwner().requireContext())
    }

    // Overwrites the items from [start] on with the new page and appends whatever is left over
    internal fun append(
        oldItems: List<RankItem>,
        start: Int,
        latested: List<RankItem>
    ): List<RankItem> {
        val result = oldItems.toMutableList()
        if (start >= result.size) {
            result.addAll(latested)
            return result
        }
        // Example: 5 old items, start 3 and 4 new items give listEndSize 2, so indices 3 and 4 are
        // overwritten, new items 2 and 3 are appended, and the result has 7 items. With 10 old
        // items, start 2 and 3 new items, only indices 2 to 4 are replaced and the tail is kept.
        val listEndSize = result.size - start;
        if (listEndSize > latested.size) {
            (start until start + latested.size).forEach { index -> result[index] = latested.get(index - start) }
        } else {
            (start until result.size).forEach { index ->
                if (index - start < latested.size) {
                    result[index] = latested.get(index - start)
                }
            }
            (listEndSize until latested.size).forEach { index -> result.add(latested.get(index)) }
        }
        return result
    }

    internal var loadDataAll: Boolean = false
        private set
    /**
     * postValue delivers later, so observers of liveLoadFinish may see the change after
     * loadDataAll already holds the new value.
     */
    internal fun setLoadDataAll(loadDataAll: Boolean) {
        this.loadDataAll = loadDataAll
        liveLoadFinish.postValue(loadDataAll)
    }

    /**
     * Adds or removes the stock in the watch list; on success the current membership is read back
     * and posted only if an entry for this stock already exists in the shared map.
     */
    fun addOrRemoveStockSelf(context: Context, _stock : Stock) {
        ServiceLocator.getService(WatchListApi::class.java).stockSelfChange(
            context,
            EQBasicStockInfo(
                _stock.getDisplayName(context),_stock.code, _stock.marketId),
            object : StockInfoCallback {
                override fun onFail(code: Int, e: Exception) {
                    logger.w(TAG, "addOrRemoveStockSelf failed stock=$_stock",e)
                }
                override fun onSuccess(stockInfo: EQBasicStockInfo) {
                    val stock = Stock.ofWithText(stockInfo.mMarket , stockInfo.mStockCode, Text.of(stockInfo.mStockName)
                    )
                    val isContain = ServiceLocator
                        .getService(WatchListApi::class.java, "WatchlistService")
                        .isInWatchList(stockInfo.mStockCode, stockInfo.mMarket)
                    logger.d(TAG, "addOrRemoveStockSelf onSuccess stock=$stock isContain=$isContain")
                    stockSelfStateMap.get(stock)?.postValue(isContain)
                }
            }
        )
    }

    fun getLiveStockSelfState(stock : Stock) : LiveData<Boolean>{
        val isContain = ServiceLocator.getService(WatchListApi::class.java).isContainInAllGroups(stock.code, stock.marketId)
        // The shared entry is reused, so later toggles reach every observer of this stock; setting
        // value directly means this must run on the main thread.
        val live = stockSelfStateMap[stock] ?: MutableLiveData<Boolean>().also { stockSelfStateMap[stock] = it }
        live.value=isContain
        return live
    }

    fun request(strategy: TrendingStrategy, start: Int = 0, count: Int = 20) {
        // Works on a copy of the current list, so the value posted later is a new list and not the
        // one observers already hold.
        val latestItems = mutableListOf<RankItem>().also { result ->
            liveItems.value.orEmpty().also(result::addAll)
        }
        if (start == 0) {
            //如果是首次请求，则clear
            latestItems.clear()
            setLoadDataAll(false)
        } else if (loadDataAll) {
            logger.d(TAG, "request strategy=$strategy 数据已经全部加载")
            return
        }
        logger.d(TAG, "request strategy=$strategy start=$start; count$count")
        // When the owner is detached, requireContext throws, and the request is then dropped
        // without notice.
        val context = kotlin.runCatching { requireOwner().requireContext() }.getOrNull()
        if (context == null) return
        val ranksAccessionFactory = RanksAccessionFactory.of(context, strategy)
        val ranksAccession = ranksAccessionFactory.newBuilder()
        liveItems.sourceFrom(repository.getRanksAsync(ranksAccession) {
            startIndex = start
            size = count
        }) {
            it.map { result ->
                setLoadDataAll(start >= result.totalSize)
                logger.d(
                    TAG,
                    "request  strategy=$strategy 数据请求返回 start=$start；totalSize=${result.totalSize}；dataSize=${result.ranks.size}"
                )
                // When start is at or beyond totalSize the end has been reached, so the copied
                // list is kept as it is instead of being merged with the page.
                if (loadDataAll) latestItems else append(latestItems, start, result.ranks)
            }.orElse(latestItems)
        }
    }

    val liveLoadFinish = MediatorLiveData<Boolean>()
    internal val logger: Logger18 = Logger18.ofDefault()
}
