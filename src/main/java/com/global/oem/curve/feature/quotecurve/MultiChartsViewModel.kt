/*
 * Shared chart state that keeps multiple charts in step: time axis, visible range and whether the
 * curve head is selected. Setters write the private mutable holders. Public LiveData exposes them
 * through distinctUntilChanged, so observers are notified only when a new value differs from the
 * last one.
 */
package com.global.oem.curve.feature.quotecurve

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import com.global.oem.curve.CurveViewModel
import kotlin.ranges.ClosedFloatingPointRange
import unnamed.TimestampList

class MultiChartsViewModel : ViewModel() {

    private val timeAxis = MutableLiveData<TimestampList>()

    private val visibleRange = MutableLiveData<ClosedFloatingPointRange<Float>>()

    private val headEnabled = MediatorLiveData<Boolean>()

    val timeAxisLive: LiveData<TimestampList> =
        timeAxis.distinctUntilChanged()


    val visibleRangeLive: LiveData<ClosedFloatingPointRange<Float>> =
        visibleRange.distinctUntilChanged()

    val headEnabledLive: LiveData<Boolean> =
        headEnabled.distinctUntilChanged()

    /** Visibility of the percentage price axis on the lite chart; the lite page observes it. */
    val lineTypeLiveData = MutableLiveData<Boolean>()


    fun bindCurveViewModel(curveViewModel: CurveViewModel) {
        // The head flag mirrors the selected field of each quoteSelectCurveHead entity, but only
        // while headEnabledLive has active observers. Adding the same source again with a new
        // lambda makes MediatorLiveData throw, so bind once per CurveViewModel.
        headEnabled.addSource(
            curveViewModel.quoteSelectCurveHead
        ) { entity ->
            headEnabled.value = entity.selected
        }
    }


    fun setTimeAxis(timeList: List<Long>) {
        // Uses setValue, so it must be called on the main thread.
        timeAxis.value = TimestampList(timeList)
    }

    fun setVisibleRange(newRange: ClosedFloatingPointRange<Float>?) {
        // A null range is stored as is and passed to observers.
        visibleRange.value = newRange
    }
}
