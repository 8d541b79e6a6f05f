/*
 * A mutable time value paired with an x coordinate that defaults to 0.
 */
package unnamed

open class TimedPoint(var time: Int, var xCoordinate: Float = 0f)
