/*
 * Adapts a chart controller and its time scale to the RangeSliderController interface. Reads such
 * as length, step count and position come from the time scale, while scrolling and price-range
 * changes go through the controller. Coordinate conversions use the time scale's index and
 * coordinate mappings, and visible-range callbacks reach the handler only when the range is
 * non-null.
 */
package unnamed

import com.evtanix.android.finance.chart.model.TimeScale
import kotlin.ranges.ClosedFloatingPointRange

/**
 * Adapter bridging ChartController's time scale to the RangeSliderController interface.
 */
class ChartTimeScaleAdapter(
    private val model: ChartController
) : RangeSliderController {
    /**
     * Read once at construction, so the adapter keeps this TimeScale object even if the
     * controller's property later returns another one.
     */
    private val timeScale: TimeScale = model.timeScaleModel

    override val length: Float get() = timeScale.getRightOffsetValue()
    override fun getStepCount(): Int = timeScale.getPointCount()
    override val position: Float
        get() = timeScale.getBarSpacing()

    override fun setPosition(xPos: Float) {
        model.applyScrollOffset(xPos)
    }

    /**
     * toInt truncates toward zero, so 3.9 maps to index 3 and -0.5 maps to index 0.
     */
    override fun logicalToPhysical(logical: Float): Float =
        timeScale.indexToCoordinate(logical.toInt())

    override fun positionToStep(x: Float): Int =
        timeScale.coordinateToIndex(x)

    override fun setOnRangeChangeListener(handler: (ClosedFloatingPointRange<Float>) -> Unit) {
        // Null ranges from the time scale are dropped instead of being passed to the handler.
        timeScale.setVisibleRangeListener { range -> range?.let(handler) }
    }

    override fun setOptions(options: ChartOptions) {
        timeScale.applyOptions(options)
    }

    override fun setValueRange(range: ClosedFloatingPointRange<Float>) {
        model.applyPriceRange(range)
    }
}
