package com.alrivia.business.firstpage.component.volumeanlysis.module.flowdistribution

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alrivia.idea.Stock

/**
 * Carries the stock of the fund flow page from [FlowDistributionProFragment] to its children.
 */
class FlowDistributionViewModel(val stock: Stock) : ViewModel() {

    companion object {
        // The factory runs only when the host has no instance yet.
        fun create(host: Fragment, stock: Stock): FlowDistributionViewModel =
            ViewModelProvider(host, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>) = FlowDistributionViewModel(stock) as T
            })[FlowDistributionViewModel::class.java]

        /**
         * The instance that the enclosing [FlowDistributionProFragment] created; null when there
         * is none up the parent chain.
         */
        fun of(fragment: Fragment): FlowDistributionViewModel? {
            if (fragment !is FlowDistributionProFragment) {
                return of(fragment.parentFragment ?: return null)
            }
            return ViewModelProvider(fragment)[FlowDistributionViewModel::class.java]
        }
    }
}
