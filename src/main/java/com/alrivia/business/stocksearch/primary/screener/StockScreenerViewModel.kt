/*
 * Loads the screener ask list for the current user into a StateFlow. requestPopularAskList starts
 * a coroutine in viewModelScope, so the work stops when the model is cleared. The coroutine gets
 * the user id from WebHostBridge through ServiceLocator, awaits the repository and stores the
 * answer for collectors.
 */
package com.alrivia.business.stocksearch.primary.screener

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.alrivia.business.stocksearch.primary.popular.repo.PopularAskData
import com.alrivia.business.stocksearch.primary.popular.repo.PopularAskRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.ServiceLocator
import unnamed.WebHostBridge

/**
 * 选股器提问 ViewModel: the screener asks (PopularAskRepo's SEARCH_SCREENER_BEFORE_SCENE). Each
 * request replaces the list; a failed request gives an empty list.
 */
internal class StockScreenerViewModel : ViewModel() {

    /**
     * Empty at first, so collectors get an empty list before any answer.
     */
    private val mScreenerAskList = MutableStateFlow<List<PopularAskData>>(emptyList())

    val screenerAskList: StateFlow<List<PopularAskData>> = mScreenerAskList

    private val repo = PopularAskRepo()

    fun requestPopularAskList() {
        // Earlier launches are not cancelled, so overlapping calls end with the list from
        // whichever call finishes last.
        viewModelScope.launch {
            val userId = ServiceLocator.getService(WebHostBridge::class.java).userId
            mScreenerAskList.value =
                repo.requestAskList(userId, PopularAskRepo.SEARCH_SCREENER_BEFORE_SCENE).orEmpty()
        }
    }

    companion object {
        fun of(fragment: Fragment): StockScreenerViewModel {
            return ViewModelProvider(fragment).get(StockScreenerViewModel::class.java)
        }
    }
}
