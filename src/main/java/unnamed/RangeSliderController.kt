/*
 * Contract for a range slider that maps x positions to steps and logical values to physical ones,
 * and takes a value range, options and one range-change listener.
 */
package unnamed

import kotlin.ranges.ClosedFloatingPointRange

/**
 * 范围滑动器控制接口
 */
interface RangeSliderController {
    val length: Float
    val position: Float
    fun setValueRange(rang: ClosedFloatingPointRange<Float>)
    fun positionToStep(xPosition: Float): Int
    fun setOptions(options: ChartOptions)
    fun getStepCount(): Int
    fun setPosition(xPos: Float)
    fun setOnRangeChangeListener(handleScroll: (range: ClosedFloatingPointRange<Float>) -> Unit)
    fun logicalToPhysical(value: Float): Float
}
