/*
 * Supplies one ViewModel per popular type, holding that type and exposing the repository's future
 * list. Watchlist operations are delegated to a DefaultWatchlistOperation created for each
 * instance. A PopularFragment gets an instance scoped to itself, and any other fragment resolves
 * the instance of its nearest PopularFragment ancestor.
 */
package com.alrivia.business.stocksearch.primary.popular

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alrivia.business.stocksearch.primary.popular.repo.DefaultWatchlistOperation
import com.alrivia.business.stocksearch.primary.popular.repo.IDefaultWatchlistOperation
import com.alrivia.business.stocksearch.primary.popular.repo.PopularData
import com.alrivia.business.stocksearch.primary.popular.repo.PopularRepository
import com.alrivia.business.stocksearch.primary.popular.repo.PopularType
import com.alrivia.lifecycle.LiveFuture

/** 热门tab ViewModel */
internal class PopularViewModel(val mPopularType: PopularType) :
    ViewModel(), IDefaultWatchlistOperation by DefaultWatchlistOperation() {
    companion object {
        private const val TAG = "PopularViewModel"

        fun of(fragment: Fragment): PopularViewModel {

            val provider = if (fragment is PopularFragment) {
                ViewModelProvider(fragment, object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        return modelClass.cast(PopularViewModel(fragment.popularType))!!
                    }
                })
            } else {
                // For other fragments the factory recurses up parentFragment until it reaches a
                // PopularFragment, and that instance is also stored in the caller's own store. A
                // chain with no such ancestor ends at a null parent and throws.
                ViewModelProvider(fragment, object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        val parentFragment = fragment.parentFragment
                            ?: throw IllegalStateException("Cannot find ViewModel witch type=$modelClass int fragment: $fragment")
                        return modelClass.cast(of(parentFragment))!!
                    }
                })

            }
            return provider.get(PopularViewModel::class.java)
        }
    }


    /**
     * Asks the repository on every read, and PopularFragment reads it on each resume.
     */
    val futureStockList: LiveFuture<List<PopularData>>
        get() {
            return PopularRepository.of(mPopularType).getFuturePopularList()
        }
}
