/*
 * Accumulates what a chart redraw must invalidate: a fixed global level, per-pane states merged as
 * updates arrive, and one pending time-scale action. The companion creates states at the light,
 * full or animation level.
 */
package unnamed

import com.evtanix.android.finance.chart.model.InvalidationLevel
import com.evtanix.android.finance.chart.model.TimeScaleInvalidationType

class InvalidationState(_globalLevel: InvalidationLevel) {
    val globalLevel: InvalidationLevel = _globalLevel
    /**
     * Keyed by pane index; LinkedHashMap keeps panes in the order of their first update.
     */
    private var paneInvalidations: MutableMap<Int, ChartInvalidationState> = LinkedHashMap()
    var timeScaleInvalidations: List<TimeScaleInvalidation> = emptyList()
        private set

    fun update(paneIndex: Int, invalidation: ChartInvalidationState) {
        // A pane's first update is stored as given; later updates are merged into the stored
        // value, so the flags stay set once any update sets them.
        paneInvalidations[paneIndex] = merge(paneInvalidations[paneIndex], invalidation)
    }

    // Keeps the lower of the two levels and combines the auto-scale and repaint flags.
    fun merge(
        beforeValue: ChartInvalidationState?,
        newValue: ChartInvalidationState
    ): ChartInvalidationState {
        if (beforeValue == null) return newValue
        return ChartInvalidationState(
            beforeValue.level.coerceAtMost(newValue.level),
            beforeValue.autoScale || newValue.autoScale,
            beforeValue.forceRepaint || newValue.forceRepaint
        )
    }

    fun applyRange(range: ClosedRange<Float>) {
        // Replaces any earlier action, so only the latest applyRange or applyRightOffset call is
        // kept.
        timeScaleInvalidations = listOf(
            TimeScaleInvalidation(TimeScaleInvalidationType.ApplyRange, range)
        )
    }

    fun applyRightOffset(offset: Float) {
        timeScaleInvalidations = listOf(
            TimeScaleInvalidation(TimeScaleInvalidationType.ApplyRightOffset, offset = offset)
        )
    }

    companion object {
        fun light(): InvalidationState {
            return InvalidationState(InvalidationLevel.Light)
        }

        fun full(): InvalidationState {
            return InvalidationState(InvalidationLevel.Full)
        }

        fun animation(): InvalidationState {
            return InvalidationState(InvalidationLevel.ANIMATION)
        }
    }
}
