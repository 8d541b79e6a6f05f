/*
 * Holds two watchlist display settings for a whole activity: the quote column mode and the sort
 * mode. Both are backed by the default MMKV store, so they survive restarts. Each LiveData is
 * seeded from storage, and every change writes storage and updates the LiveData. Toggling the
 * quote mode also posts a click event naming the new column.
 */
package com.alrivia.business.watchlist.group.module

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.alrivia.business.common.CbasPoster
import com.alrivia.business.common.fragment.OwnerViewModel
import com.zenvivo.event_capture_api.event.Action
import unnamed.MmkvManager

/**
 * Both of() overloads resolve to the activity, so all fragments in one activity share this
 * instance.
 */
class ItemConfigViewModel(owner: FragmentActivity) :
    OwnerViewModel<FragmentActivity>(owner) {
    /**
     * Stored under the string key "MODE_CHG_RATE" and defaults to MODE_CHG_RATE (1) when nothing
     * is saved.
     */
    val liveQuoteMode = MutableLiveData<Int>().apply {
        value = MmkvManager.getInstance().defaultMmkv.getInt("MODE_CHG_RATE", MODE_CHG_RATE)
    }
    val liveSortMode = MutableLiveData<Int>().apply {
        value = MmkvManager.getInstance().defaultMmkv.getInt(KEY_TYPE_SORT, TYPE_SORT_DEFAULT)
    }

    fun changeMode() {
        // A current value of 1 becomes 2. Any other value, including null, becomes 1.
        val newMode = if (liveQuoteMode.value == MODE_CHG_RATE) MODE_CHG_VALUE else MODE_CHG_RATE

        //记录涨幅切换埋点
        CbasPoster.post {
            eventId = "mob_watch_list_Chg"
            action = Action.CLICK
            val map = HashMap<String, String>()
            // newMode 1 is MODE_CHG_RATE, so the event names the "chg%" column. Otherwise it names
            // "chg".
            if (newMode == 1) {
                map["Column"] = "chg%"
            } else {
                map["Column"] = "chg"
            }
            extras = map
        }

        liveQuoteMode.value = newMode
        MmkvManager.getInstance().defaultMmkv.putInt("MODE_CHG_RATE", newMode)
    }


    /**
     * The value is stored as given, without checking it against the TYPE_SORT constants.
     */
    fun updateSortMode(mode: Int) {
        MmkvManager.getInstance().defaultMmkv.putInt(KEY_TYPE_SORT, mode)
        liveSortMode.value = mode
    }


    companion object {
        private const val KEY_TYPE_SORT = "self_stock_setting_type_sort"

        @JvmStatic
        fun of(fragment: Fragment): ItemConfigViewModel {
            return of(fragment.requireActivity())
        }

        @JvmStatic
        fun of(activity: FragmentActivity): ItemConfigViewModel {
            val vm = ViewModelProvider(activity, OwnerViewModel.OwnerFactory.of(activity))
                .get(ItemConfigViewModel::class.java)
            vm.setOwner(activity)
            return vm
        }

        @JvmStatic
        fun getSortType(): Int {
            return MmkvManager.getInstance().defaultMmkv.getInt(KEY_TYPE_SORT, TYPE_SORT_DEFAULT)
        }

        const val MODE_CHG_RATE = 1
        const val MODE_CHG_VALUE = 2
        //默认
        const val TYPE_SORT_DEFAULT = 1

        //A-Z
        const val TYPE_SORT_A_Z = 2

        //Z-A
        const val TYPE_SORT_Z_A = 3
    }
}
