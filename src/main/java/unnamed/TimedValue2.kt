/*
 * Pairs a Double value with the timestamp kept by TimestampBase.
 */
package unnamed

open class TimedValue2(timeMills: Long, val value: Double) : TimestampBase(timeMills)
