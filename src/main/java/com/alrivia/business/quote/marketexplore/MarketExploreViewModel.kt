/*
 * Holds the market-explore screen's shared state: a quote list for four index stocks, the selected
 * index (SPY until changed) and a trade-clock time re-read every 30 seconds. Child fragments reach
 * the same instance through of, which walks up the fragment tree to the hosting
 * MarketExploreFragment.
 */
package com.alrivia.business.quote.marketexplore

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider

import com.alrivia.business.common.fragment.OwnerViewModel
import com.alrivia.business.common.quote.clock.TradeClockOwner
import com.alrivia.business.common.util.TimerLiveData
import com.alrivia.bussiness.quote.reponsitory.quote.StockQuoteListGmsRepository
import com.alrivia.idea.Stock

import java.time.Duration
import java.time.LocalDateTime

class MarketExploreViewModel(owner: Fragment) : OwnerViewModel<Fragment>(owner) {

    companion object {
        const val TAG = "MarketExploreViewModel"

        /**
         * Resolves the instance scoped to the nearest MarketExploreFragment: if the fragment is
         * one, the ViewModel comes from its store and its owner is reset to it; otherwise the
         * lookup recurses into the parent fragment.
         */
        fun of(fragment: Fragment): MarketExploreViewModel {
            return if (fragment is MarketExploreFragment) {
                ViewModelProvider(fragment, OwnerViewModel.OwnerFactory.of(fragment))
                    .get(MarketExploreViewModel::class.java)
                    .also { it.setOwner(fragment) }
            } else {
                // Reaching a fragment with no parent before meeting a MarketExploreFragment ends
                // the recursion with IllegalArgumentException.
                fragment.parentFragment?.let { of(it) }
                    ?: throw IllegalArgumentException("Cannot find host MarketExploreFragment by $fragment")
            }
        }
    }

    // 目前只看这几个指数
    private val stocks = listOf(
        IndexStock.DIA,
        IndexStock.SPY,
        IndexStock.IWM,
        IndexStock.QQQ,
    )
    private val dataFields: List<String> = listOf("10", "199112")
    val stockListLiveData = StockQuoteListGmsRepository(stocks, dataFields)

    // 默认选择的指数
    private val selectedIndex = MediatorLiveData<Stock>().also { it.value = IndexStock.SPY }

    // 每30秒刷新一次的交易时钟时间
    private val liveTime = TimerLiveData.builder<LocalDateTime>()
        .supplier {
            TradeClockOwner.ofDefault().now
        }
        .period(Duration.ofSeconds(30))
        .build()

    val liveSelect: LiveData<Stock>
        get() = selectedIndex

    fun getLiveTime(): LiveData<LocalDateTime> = liveTime

    /**
     * postValue hands the value to the main thread later, so it may be called from any thread, but
     * liveSelect does not show the new stock at once, and of several quick posts only the last is
     * delivered.
     */
    fun setSelectIndex(stock: Stock) {
        selectedIndex.postValue(stock)
    }
}
