/*
 * Holds the market mover menu list and the selected position in one ViewModel scoped to the
 * MarketMoverFragment, shared by that fragment and its nested child fragments. Each property
 * setter logs the new value and pushes it into its matching LiveData.
 */
package com.alrivia.business.quote.rank.list.marketmover

import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alrivia.business.common.module.ChildModule
import com.alrivia.business.quote.rank.logger
import java.util.Collections

class MarkerMoverViewModel : ViewModel() {
    companion object {
        private const val TAG = "MarkerMoverViewModel"

        /**
         * Walks up the parent fragments until it reaches a MarketMoverFragment; it returns null
         * when there is no such ancestor.
         */
        fun of(fragment: Fragment): MarkerMoverViewModel? {
            return if (fragment is MarketMoverFragment) {
                ViewModelProvider(fragment).get(MarkerMoverViewModel::class.java)
            } else fragment.parentFragment?.let { of(it) }
        }
    }

    var selectedPosition: Int = 0
        set(value) {
            field = value
            logger().d(TAG, "Set selectedPosition: $field")
            liveSelectedPosition.value = field
        }

    var menus: List<ChildModule> = emptyList()
        set(value) {
            // Copying before wrapping keeps later changes to the caller's list out of what
            // observers see.
            field = Collections.unmodifiableList(ArrayList(value))
            logger().d(TAG, "Set menus: $field")
            liveMenus.value = field
        }

    val liveMenus = MutableLiveData<List<ChildModule>>(menus)
    /**
     * Starts at 0 to match the default selectedPosition.
     */
    val liveSelectedPosition = MediatorLiveData<Int>().apply {
        value = 0
    }
}
