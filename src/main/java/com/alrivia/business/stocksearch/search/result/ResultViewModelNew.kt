package com.alrivia.business.stocksearch.search.result

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.alrivia.business.stocksearch.primary.popular.repo.DefaultWatchlistOperation
import com.alrivia.business.stocksearch.primary.popular.repo.IDefaultWatchlistOperation
import com.alrivia.business.stocksearch.search.result.repo.SearchRepositoryNew
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.Logger18

/**
 * The symbol results of a search and the watchlist actions on them.
 */
class ResultViewModelNew : ViewModel(), IDefaultWatchlistOperation by DefaultWatchlistOperation() {
    companion object {
        private const val TAG = "ResultViewModelNew"

        /**
         * Held by the nearest ResultFragment at or above the given fragment, so the result page
         * and its items share it; without one the fragment itself holds it.
         */
        fun of(fragment: Fragment): ResultViewModelNew {
            var owner: Fragment? = fragment
            while (owner != null && owner !is ResultFragment) {
                owner = owner.parentFragment
            }
            return ViewModelProvider(owner ?: fragment)[ResultViewModelNew::class.java]
        }
    }

    private val repository = SearchRepositoryNew()

    private val mutableSearchResultList = MutableStateFlow(ResultFragment.ResultBean(emptyList(), ""))

    val searchResultList: StateFlow<ResultFragment.ResultBean>
        get() = mutableSearchResultList

    private var searchJob: Job? = null

    /**
     * Searches the keywords and keeps at most maxCount results; a newer search cancels an older
     * one, and a failed search gives an empty result.
     */
    fun searchKeyWords(keyWords: String, maxCount: Int) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val bean = try {
                repository.searchKeyWords(keyWords)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger18.ofDefault().w(TAG, "searchKeyWords failed", e)
                ResultFragment.ResultBean(emptyList(), keyWords)
            }
            mutableSearchResultList.value = bean.copy(list = bean.list.take(maxCount))
        }
    }
}
