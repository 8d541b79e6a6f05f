package com.global.oem.curve.feature.quotecurve

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.global.oem.curve.CurveViewModel
import kotlin.ranges.ClosedFloatingPointRange
import unnamed.TimestampList

/**
 * Shares the time axis, visible range and head-selection flag between charts.
 */
class MultiChartsViewModel : ViewModel() {

    private val timeAxis = MutableLiveData<TimestampList>()

    private val visibleRange = MutableLiveData<ClosedFloatingPointRange<Float>>()

    private val headEnabled = MediatorLiveData<Boolean>()

    /**
     * distinctUntilChanged drops values equal to the last one, so observers see only real changes.
     */
    val timeAxisLive: LiveData<TimestampList> =
        Transformations.distinctUntilChanged(timeAxis)


    val visibleRangeLive: LiveData<ClosedFloatingPointRange<Float>> =
        Transformations.distinctUntilChanged(visibleRange)

    val headEnabledLive: LiveData<Boolean> =
        Transformations.distinctUntilChanged(headEnabled)


    /**
     * MediatorLiveData throws if the same source is added again with a different observer, so bind
     * only once.
     */
    fun bindCurveViewModel(curveViewModel: CurveViewModel) {
        headEnabled.addSource(
            curveViewModel.quoteSelectCurveHead
        ) { entity ->
            headEnabled.value = entity.isSelected
        }
    }


    /**
     * Uses setValue, so this and setVisibleRange must be called on the main thread.
     */
    fun setTimeAxis(timeList: List<Long>) {
        timeAxis.value = TimestampList(timeList)
    }

    fun setVisibleRange(newRange: ClosedFloatingPointRange<Float>?) {
        visibleRange.value = newRange
    }
}
