package com.alrivia.business.trade.ola

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDestination

/**
 * Page-level view model of the odd-lot home: shared by [HomeFragment] and the fragments inside
 * it, it carries the stock list model and the navigation requests they post.
 */
@MainThread
internal class HomeViewModel : ViewModel() {

    companion object {

        /**
         * @return the [HomeViewModel] scoped to the enclosing [HomeFragment] of [fragment] (or
         * to [fragment] itself when it has none), so every part of the page shares one.
         */
        fun of(fragment: Fragment): HomeViewModel {
            var owner: Fragment = fragment
            while (owner !is HomeFragment) {
                owner = owner.parentFragment ?: break
            }
            if (owner !is HomeFragment) {
                owner = fragment
            }
            val viewModel = ViewModelProvider(owner).get(HomeViewModel::class.java)
            if (viewModel.stocksViewModelOrNull == null) {
                viewModel.stocksViewModelOrNull = StocksViewModel.of(owner)
            }
            return viewModel
        }
    }

    /**
     * A navigation request that is handed to an observer once, so a re-observed LiveData does
     * not navigate again.
     */
    class NavEvent(private val destination: NavDestination) {
        private var handled = false

        fun observe(consumer: (NavDestination) -> Unit) {
            if (handled) {
                return
            }
            handled = true
            consumer(destination)
        }
    }

    private var stocksViewModelOrNull: StocksViewModel? = null

    val stocksViewModel: StocksViewModel
        get() = stocksViewModelOrNull!!

    private val mutableNavEvent = MutableLiveData<NavEvent>()

    val liveNavEvent: LiveData<NavEvent>
        get() = mutableNavEvent

    fun postNavEvent(destination: NavDestination) {
        mutableNavEvent.value = NavEvent(destination)
    }
}
