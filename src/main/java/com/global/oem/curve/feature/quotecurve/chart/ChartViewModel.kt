/*
 * Holds a three-state request status for a chart and lets nested fragments share one instance.
 * sendRequest moves to Loading, requestIfNeeded moves to Ready and showEmpty moves to Empty.
 * Observers read observableState, which drops a state equal to the last one. timestamp and
 * isAutoRefresh are plain holders that callers read and write.
 */
package com.global.oem.curve.feature.quotecurve.chart

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged

class ChartViewModel : ViewModel() {
    val requestState: MutableLiveData<ViewState> = MutableLiveData(ViewState.Loading)
    /**
     * The states are singleton objects, so setting the same state twice is delivered only once.
     */
    val observableState: LiveData<ViewState> = requestState.distinctUntilChanged()
    val timestamp = MutableLiveData<Long>()
    var isAutoRefresh = false

    fun requestIfNeeded() {
        // Empty stays put here and only sendRequest leaves it. So Loading becomes Ready, but Empty
        // stays Empty.
        if (requestState.value != ViewState.Empty) {
            requestState.value = ViewState.Ready
        }
    }

    fun showEmpty() {
        requestState.value = ViewState.Empty
    }

    fun sendRequest() {
        requestState.value = ViewState.Loading
    }

    sealed interface ViewState {
        object Ready : ViewState
        object Loading : ViewState
        object Empty : ViewState
    }

    companion object {

        @JvmStatic
        fun of(fragment: Fragment): ChartViewModel {
            return ViewModelProvider(fragment)[ChartViewModel::class.java]
        }

        @JvmStatic
        fun sharedOf(fragment: Fragment): ChartViewModel {
            val viewModelStore = fragment.viewModelStore
            return ViewModelProvider(
                viewModelStore,
                object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        val parent = fragment.parentFragment ?:
                        throw UnsupportedOperationException("Cannot find the value of type:$modelClass from fragment:$fragment")
                        return modelClass.cast(sharedOf(parent))!!
                    }
                },
            )[ChartViewModel::class.java]
        }
    }
}
