/*
 * Fetches the popular-ask list for the current user and publishes it as a StateFlow.
 * requestPopularAskList launches a coroutine in the view model's scope, reads the user id through
 * ServiceLocator, waits for the repository and then writes the answer into the flow that the page
 * collects.
 */
package com.alrivia.business.stocksearch.primary.popular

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
 * 热门提问 ViewModel: the asks of the open search page (PopularAskRepo's SEARCH_AFTER_SCENE). Each
 * request replaces the list; a failed request gives an empty list.
 */
internal class PopularAskViewModel : ViewModel() {

    /**
     * Starts empty, so a collector sees an empty list until the first answer arrives.
     */
    private val mPopularAskList = MutableStateFlow<List<PopularAskData>>(emptyList())

    val popularAskList: StateFlow<List<PopularAskData>> = mPopularAskList

    private val repo = PopularAskRepo()

    fun requestPopularAskList() {
        // A new call does not cancel an earlier one, so when two calls overlap, whichever finishes
        // last sets the list.
        viewModelScope.launch {
            val userId = ServiceLocator.getService(WebHostBridge::class.java).userId
            mPopularAskList.value =
                repo.requestAskList(userId, PopularAskRepo.SEARCH_AFTER_SCENE).orEmpty()
        }
    }

    companion object {
        fun of(fragment: Fragment): PopularAskViewModel {
            return ViewModelProvider(fragment).get(PopularAskViewModel::class.java)
        }
    }
}
