/*
 * Holds the lock-screen stock list for the fragment by wrapping a repository. It exposes the
 * repository's LiveData for observers, its current list for direct reads, and passes removals on
 * to it.
 */
package com.alrivia.business.lockscreen.fragment

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alrivia.business.lockscreen.store.LockStockRepository
import com.alrivia.idea.Stock

class LockScreenerViewModel : ViewModel() {
    private val lockStockRepository = LockStockRepository()

    val liveLockStockList: LiveData<List<Stock>> get() = lockStockRepository.liveLockStockList
    val lockStockList: List<Stock> get() = lockStockRepository.stockList

    
    fun removeStock(stock: Stock, requireContext: Context?) {
        lockStockRepository.removeStock(stock,requireContext)
    }

    companion object {
        /**
         * Walks up the parent chain to the nearest LockScreenerFragment and scopes the model to
         * it, so nested chart fragments share one instance. It returns null if no ancestor is one.
         */
        fun of(fragment: Fragment): LockScreenerViewModel? {
            if (fragment is LockScreenerFragment) {
                return ViewModelProvider(fragment).get(LockScreenerViewModel::class.java)
            }

            val parentFragment = fragment.parentFragment ?: return null
            return of(fragment = parentFragment)
        }
    }
}
