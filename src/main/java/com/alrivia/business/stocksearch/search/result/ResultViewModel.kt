package com.alrivia.business.stocksearch.search.result

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.alrivia.business.stocksearch.search.result.repo.SearchEntityWithFlag
import com.alrivia.business.stocksearch.search.result.repo.SearchRepository

/**
 * Search results for the keyword of [liveKeywordSource]: each new keyword starts a search, and
 * [liveResult] holds the latest result (empty when the search failed).
 */
class ResultViewModel : ViewModel() {
    companion object {
        fun of(fragment: Fragment): ResultViewModel {
            return ViewModelProvider(fragment)[ResultViewModel::class.java]
        }
    }

    /** Used to build the search and the stocks' display names; set before liveResult is read. */
    var context: Context? = null

    private val liveKeyword = MediatorLiveData<String>()

    var liveKeywordSource: LiveData<String>? = null
        set(value) {
            field?.let { liveKeyword.removeSource(it) }
            field = value
            value?.let { source -> liveKeyword.addSource(source) { liveKeyword.value = it } }
        }

    val liveResult: LiveData<ResultFragment.ResultBean> = liveKeyword.switchMap { keyWords ->
        SearchRepository.SearchResultLiveData(context!!, keyWords).map { result ->
            ResultFragment.ResultBean(result.orElse(emptyList<SearchEntityWithFlag>()), keyWords)
        }
    }
}
