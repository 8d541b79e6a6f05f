package com.alrivia.business.stocksearch.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alrivia.business.stocksearch.ISearchFragment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * State the result pages of one search share: whether the last search found nothing.
 */
class ResultSharedViewModel : ViewModel() {
    companion object {
        /**
         * Held by the nearest search fragment above the given one (or the outermost parent), so
         * every result page of one search sees the same instance.
         */
        fun of(fragment: Fragment): ResultSharedViewModel {
            var owner = fragment
            while (owner !is ISearchFragment) {
                owner = owner.parentFragment ?: break
            }
            return ViewModelProvider(owner)[ResultSharedViewModel::class.java]
        }
    }

    private val mutableNoSearchData = MutableStateFlow(false)

    val noSearchData: StateFlow<Boolean>
        get() = mutableNoSearchData

    fun updateNoDataState(noData: Boolean) {
        mutableNoSearchData.value = noData
    }
}
