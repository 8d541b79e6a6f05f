/*
 * Backs a ContentFragment and its child fragments by loading at most five rank items for the
 * current module from the repository. The list is published through LiveData that emits only on
 * change. The module must be assigned before refresh is called. The trade class sent with each
 * request comes from the module's gainers or losers strategy, or else from the current trading
 * time bucket.
 */
package com.alrivia.business.quote.rank.summary

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import com.alrivia.business.common.fragment.OwnerViewModel
import com.alrivia.business.common.lifecycle.map
import com.alrivia.business.common.lifecycle.sourceFrom
import com.alrivia.business.common.module.FragmentModule
import com.alrivia.business.quote.rank.logger
import com.alrivia.business.quote.rank.etf.MarketStrategy
import com.alrivia.business.quote.rank.repo.RanksAccessionFactory
import com.alrivia.business.quote.rank.repo.Repository
import com.alrivia.business.quote.rank.repo.request.TradeClass
import com.alrivia.idea.TradingTimeBucket
import unnamed.LiveDataUtils
import com.alrivia.business.quote.rank.stock.MarketStrategy as StockMarketStrategy

class ContentViewModel(owner: Fragment) : OwnerViewModel<Fragment>(owner) {

    /**
     * For example, a module whose strategy is GAINERS always gets INTRADAY. Other modules follow
     * the clock, so PRE_TRADING gives PRE_MARKET, and any unlisted bucket falls back to INTRADAY.
     */
    private fun getTradeTimeBucket(module: FragmentModule): TradeClass {
        return if (ignoreTradeTimeBucket(module)) {
            TradeClass.INTRADAY
        } else {
            when (getCurrentTradingTimeBucket()) {
                TradingTimeBucket.PRE_TRADING -> TradeClass.PRE_MARKET
                TradingTimeBucket.TRADING -> TradeClass.INTRADAY
                TradingTimeBucket.POST_TRADING -> TradeClass.POST_MARKET
                else -> TradeClass.INTRADAY
            }
        }

    }

    /**
     * Both the ETF and the stock strategy types are checked. A module that matches neither returns
     * false, so the bucket then follows the clock.
     */
    private fun ignoreTradeTimeBucket(module: FragmentModule): Boolean {
        return when {
            module.`is`(MarketStrategy::class.java) -> {
                val strategy = module.`as`(MarketStrategy::class.java)
                strategy == MarketStrategy.LOSERS || strategy == MarketStrategy.GAINERS
            }
            module.`is`(StockMarketStrategy::class.java) -> {
                val strategy = module.`as`(StockMarketStrategy::class.java)
                strategy == StockMarketStrategy.LOSERS || strategy == StockMarketStrategy.GAINERS
            }
            else -> false
        }
    }

    /**
     * Starting with an empty list means items and liveItems have a value before the first response
     * arrives.
     */
    private val _liveItems: MediatorLiveData<List<Item>> =
        MediatorLiveData<List<Item>>().apply { value = emptyList() }

    // Exposes at most the first five items.
    val liveItems: LiveData<List<Item>> =
        LiveDataUtils.onlyOnChanged(_liveItems.map { it.subList(0, it.size.coerceAtMost(5)) })

    /**
     * Reading this before it is assigned throws. This also happens inside refresh through the
     * "$this" log, where the catch block logs the error.
     */
    lateinit var module: FragmentModule

    val items: List<Item>
        get() = _liveItems.value ?: emptyList()

    /**
     * The repository is looked up on every access, and requireContext throws if the owner is
     * detached.
     */
    val repository: Repository
        get() = Repository.of(requireOwner().requireContext())

    fun refresh() {
        try {
            logger().d(TAG, "$this refresh")
            val builder = RanksAccessionFactory
                .of(requireOwner().requireContext(), module)
                .newBuilder()
            // Each async result is turned into the new list by the lambda below.
            _liveItems.sourceFrom(repository.getRanksAsync(builder) {
                size = 5
                tradeTimeBucket = getTradeTimeBucket(module)
            }) {
                it.map { result ->
                    result.ranks.map { item -> item.asItem() }
                }.orElseGet {
                    logger().w(TAG, "Fail to request items.", it.exception)
                    // A failed request keeps the current items instead of blanking the list.
                    items
                }
            }
        } catch (e: Exception) {
            logger().w(TAG, e)
        }
    }

    override fun toString(): String {
        return "ContentViewModel(module=$module, itemsSize=${items.size})"
    }

    companion object {
        private const val TAG = "ContentViewModel"

        /**
         * A fragment that is not a ContentFragment climbs through its parents. For example, a
         * grandchild climbs two levels. With no ContentFragment ancestor, the top-level call
         * throws, and every descendant shares the host's ViewModel.
         */
        fun of(fragment: Fragment): ContentViewModel {
            if (fragment !is ContentFragment) {
                return of(
                    fragment.parentFragment
                        ?: throw java.lang.IllegalArgumentException("Cannot find host ContentFragment by $fragment")
                )
            }
            return ViewModelProvider(fragment, OwnerViewModel.OwnerFactory.of(fragment)).get(
                ContentViewModel::class.java
            ).also {
                // The owner is reset on every lookup, because a retained ViewModel would otherwise
                // keep a previous fragment instance.
                it.setOwner(fragment)
            }
        }
    }
}
