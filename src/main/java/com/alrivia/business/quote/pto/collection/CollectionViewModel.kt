/*
 * Provides a view model per frame for the collection screens and builds intraday quotes from
 * snapshots. of() gives ListItemFragment and CardItemFragment their own instance, while any other
 * fragment reuses the instance of its nearest such parent. getLiveStockTrend reads trends from the
 * MultiTrendRepository for the same frameId. When a tab is given, it wraps the result so that
 * values flow only while observers are resumed. quoteToIntraDay rebuilds a snapshot's quote so
 * that its price change is taken against the open price.
 */
package com.alrivia.business.quote.pto.collection

import androidx.fragment.app.Fragment
import androidx.lifecycle.ExternalLiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alrivia.business.quote.pto.collection.card.CardItemFragment
import com.alrivia.business.quote.pto.collection.list.ListItemFragment
import com.alrivia.business.quote.pto.enums.TabEnum
import com.alrivia.bussiness.quote.reponsitory.StockSnapShoot
import com.alrivia.bussiness.quote.reponsitory.trend.multi.MultiTrendRepository
import com.alrivia.idea.PriceChange
import com.alrivia.idea.Quote
import com.alrivia.idea.Stock
import com.alrivia.idea.StockQuote
import com.alrivia.idea.StockTrend
import java.math.BigDecimal
import unnamed.getOpenPrice

/**
 * frameId selects which MultiTrendRepository instance supplies trend data for this model.
 */
class CollectionViewModel private constructor(val frameId: Int) : ViewModel() {

    fun getLiveStockTrend(stock: Stock, tabEnum: TabEnum?): LiveData<StockTrend> {
        val repository = MultiTrendRepository.getInstance(frameId)
        val source = repository.getLiveStockTrend(stock)
        // With a null tab, callers get the repository's LiveData directly, with its usual
        // started-level activity.
        return if (tabEnum != null) LiveDataResumed(source) else source
    }

    /**
     * Forwards values from the source only while it has active observers, and observerActiveLevel
     * raises that bar to RESUMED, so a paused screen stops receiving updates. The forever-observer
     * added in onActive is removed again in onInactive.
     */
    class LiveDataResumed<T>(private val liveData: LiveData<T>) : ExternalLiveData<T>() {
        private val mObserver = Observer<T> { value -> setValue(value) }
        public override fun observerActiveLevel() = Lifecycle.State.RESUMED
        public override fun onActive() {
            super.onActive()
            liveData.observeForever(mObserver)
        }

        public override fun onInactive() {
            super.onInactive()
            liveData.removeObserver(mObserver)
        }
    }

    companion object {
        const val TAG = "CollectionViewModel"
        /**
         * For any other fragment, the factory asks of() for the parent's instance and stores that
         * same object in this fragment's store, so nested fragments share one model. A parentless
         * fragment of another type throws IllegalStateException. Once an instance exists,
         * ViewModelProvider returns it and a different frameId is ignored.
         */
        fun of(fragment: Fragment, frameId: Int): CollectionViewModel = when (fragment) {
            is ListItemFragment, is CardItemFragment -> ViewModelProvider(fragment, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        modelClass.cast(CollectionViewModel(frameId))!!
            })
            // other fragments share the view model of their parent fragment
            else -> ViewModelProvider(fragment, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val parentFragment = fragment.parentFragment
                            ?: throw IllegalStateException("Cannot find ViewModel witch type=$modelClass int fragment: $fragment")
                    return modelClass.cast(of(parentFragment, frameId))!!
                }
            })
        }.get(CollectionViewModel::class.java)

        fun quoteToIntraDay(stockSnapShoot: StockSnapShoot): StockQuote {
            val stock = stockSnapShoot.stock
            val quote = stockSnapShoot.quote
            // Without a quote, the result carries only what StockQuote.fromStock derives from the
            // stock.
            if (quote == null) return StockQuote.fromStock(stock)
            // A missing or zero open price becomes BigDecimal(Int.MAX_VALUE), so withChange is
            // never given zero.
            val openPrice = stockSnapShoot.getOpenPrice()?.takeIf { it.compareTo(BigDecimal.ZERO) != 0 }
                    ?: BigDecimal(Int.MAX_VALUE)
            // Only a price change is set on the new quote, built from the snapshot's current price
            // and the open price.
            val intraDayQuote = Quote.builder()
                    .withPriceChange(PriceChange.of(quote.price).withChange(openPrice))
                    .build()
            return StockQuote.create(stock, intraDayQuote)
        }
    }
}
