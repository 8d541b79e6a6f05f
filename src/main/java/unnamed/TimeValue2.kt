package unnamed

/**
 * A point of the chart's time axis: its time index and the x coordinate the time scale gives it.
 */
open class TimeValue2(val time: Int) {
    var xCoordinate: Float = 0f
}
