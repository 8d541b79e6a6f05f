/*
 * Holds state shared by a ShareFragment and the fragments nested in it: permission grant flags and
 * two event streams, one asking for a permission request and one asking to share a URL. Nested
 * fragments obtain the same instance through of. Grants go in through setPermissionState and are
 * read back per permission through getLivePermissionState.
 */
package com.alrivia.business.user.reward.share

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alrivia.util.Optional
import unnamed.EventSource
import unnamed.LiveDataUtils
import unnamed.SingleEvent

@MainThread
class ShareViewModel: ViewModel() {

    companion object {
        /**
         * Recurses through parentFragment until a ShareFragment is found, so every child of one
         * host gets the instance scoped to that host; reaching the top of the tree without one
         * throws.
         */
        fun of(fragment: Fragment): ShareViewModel {
            if (fragment is ShareFragment) {
                return ViewModelProvider(fragment).get(ShareViewModel::class.java)
            }
            return fragment.parentFragment?.let { of(it) } ?: throw IllegalArgumentException("Cannot find host ShareFragment by $fragment")
        }
    }

    var url: String = ""

    data class PermissionState(val permission: String, val isGranted: Boolean)

    private var permissionStateMap: HashMap<String, PermissionState> = hashMapOf<String, PermissionState>()

    private val _livePermissionState = MutableLiveData<Map<String, PermissionState>>(permissionStateMap)

    /**
     * A permission that was never set reads as not granted.
     */
    fun getLivePermissionState(name: String): LiveData<PermissionState> = LiveDataUtils.mapAsync(_livePermissionState) { it[name] ?: PermissionState(name, false) }

    private val liveOptRequestPermissionEvent = EventSource.newInstance<SingleEvent<String>>()

    val liveRequestPermissionEvent = liveOptRequestPermissionEvent.asLiveData()

    private val liveOptShareEvent = EventSource.newInstance<SingleEvent<String>>()

    val liveShareEvent = liveOptShareEvent.asLiveData()

    fun postRequestPermissionEvent(permission: String) {
        liveOptRequestPermissionEvent.post(Optional.of(SingleEvent.of(permission)))
    }

    fun postShareEvent(url: String) {
        liveOptShareEvent.post(Optional.of(SingleEvent.of(url)))
    }

    fun setPermissionState(permission: String, isGranted: Boolean) {
        permissionStateMap[permission] = PermissionState(permission, isGranted)
        // The same map object is assigned again; setting value still notifies observers.
        _livePermissionState.value = permissionStateMap
    }
}
