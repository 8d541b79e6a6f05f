/*
 * Holds the selected news tab index and returns the instance scoped to the nearest NewsFragment
 * ancestor, so all fragments under it share one selection.
 */
package com.alrivia.business.watchlist.analysis

import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class NewsViewModel : ViewModel() {


    var selectedPosition = 0
        set(value) {
            field = value
            liveSelectedIndex.value = value
        }

    val liveSelectedIndex = MediatorLiveData<Int>().apply {
        value = 0
    }


    companion object {
        private const val TAG = "NewsViewModel"
        /**
         * Recurses up parentFragment until a NewsFragment is found, returning null when the top is
         * reached without one.
         */
        fun of(fragment: Fragment): NewsViewModel? {
            if (fragment is NewsFragment) {
                return ViewModelProvider(fragment).get(NewsViewModel::class.java)
            }
            return of(fragment.parentFragment ?: return null)
        }
    }
}
