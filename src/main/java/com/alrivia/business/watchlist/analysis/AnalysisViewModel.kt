/*
 * Holds the selected tab index and the watch group id shared by the fragments under one
 * WatchlistAnalysisFragment. The view model is scoped to that ancestor, so each of its descendants
 * gets the same instance.
 */
package com.alrivia.business.watchlist.analysis

import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alrivia.business.watchlist.R

class AnalysisViewModel : ViewModel() {
    /**
     * Each assignment, even of an unchanged value, is pushed into liveSelectedPosition and reaches
     * its observers.
     */
    var selectedPosition: Int = 0
        set(value) {
            field = value
            liveSelectedPosition.value = value
        }

    var groupId: String = ""

    val menus = listOf(
        R.string.alrivia_Proquote_F10_tab_analysis,
        R.string.alrivia_Proquote_F10_tab_news,
    )

    val liveSelectedPosition: MediatorLiveData<Int> = MediatorLiveData<Int>().also {
        it.value = 0
    }

    companion object {
        private const val TAG = "AnalysisViewModel"

        /**
         * Recurses up parentFragment until it finds a WatchlistAnalysisFragment. It returns null
         * if the root is reached without one.
         */
        fun of(fragment: Fragment): AnalysisViewModel? {
            return when (fragment) {
                is WatchlistAnalysisFragment -> ViewModelProvider(fragment).get(AnalysisViewModel::class.java)
                else -> of(fragment.parentFragment ?: return null)
            }
        }
    }
}
