/*
 * Base class for items holding a TimedPoint fixed at construction.
 */
package unnamed

abstract class TimedItem (
        val time: TimedPoint
)
