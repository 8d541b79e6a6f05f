/*
 * Base class carrying an immutable millisecond timestamp for subclasses.
 */
package unnamed

abstract class TimestampBase(
    val timeMills: Long
)
