package com.alrivia.business.trade.ola

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.navigation.NavDestination
import com.alrivia.business.trade.ola.idea.Share
import com.alrivia.business.trade.ola.idea.Usd
import com.alrivia.bussiness.quote.reponsitory.quote.StockQuoteRepository
import com.alrivia.idea.Stock
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * View model of one odd-lot stock card ([ItemFragment]): the stock's live price, the dollar amount
 * a card buys ([perUnit]) and the shares that amount buys at the live price. Navigation requests go
 * to the page's [HomeViewModel].
 */
@MainThread
internal class ItemViewModel : ViewModel() {

    companion object {

        /** Trading-session quotes, as the trade pages other than the quote pages read them. */
        private const val QUOTE_REQUEST_TYPE = 2201

        /** Shares are shown to five places (ItemFragment's "0.00000"). */
        private const val SHARE_SCALE = 5

        /**
         * @return the [ItemViewModel] scoped to [fragment], tied to the [HomeViewModel] of the page
         * that holds it.
         */
        fun of(fragment: Fragment): ItemViewModel {
            val viewModel = ViewModelProvider(fragment).get(ItemViewModel::class.java)
            if (viewModel.homeViewModel == null) {
                viewModel.homeViewModel = HomeViewModel.of(fragment)
            }
            return viewModel
        }
    }

    private var homeViewModel: HomeViewModel? = null

    private val liveStock = MutableLiveData<Stock>()

    var stock: Stock?
        get() = liveStock.value
        set(value) {
            liveStock.value = value
        }

    /** The stock's latest price; null until a quote has come in. */
    val livePrice: LiveData<Usd?> = liveStock.switchMap { stock ->
        StockQuoteRepository.getTradingRepository(QUOTE_REQUEST_TYPE).observeQuote(stock)
            .map { stockQuote -> stockQuote.quoteIfPresent?.price?.let { Usd.of(it) } }
    }

    /** The fixed amount a card buys: five dollars ("fraction buy 5usd"). */
    val perUnit: Usd = Usd.of(BigDecimal(5))

    /** The shares [perUnit] buys at the live price; null without a positive price. */
    val liveSharePerUnit: LiveData<Share?> = livePrice.map { price ->
        val value = price?.asDecimal()
        if (value == null || value.signum() <= 0) {
            null
        } else {
            Share.of(perUnit.asDecimal().divide(value, SHARE_SCALE, RoundingMode.DOWN))
        }
    }

    fun postNavEvent(destination: NavDestination) {
        homeViewModel?.postNavEvent(destination)
    }
}
