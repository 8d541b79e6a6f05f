/*
 * Holds a mutable index with a time, a value array and an optional size.
 */
package unnamed

open class IndexedTimeValue(var index: Int, val time: TimestampHolder, val value: DoubleArray, val size: Float? = null)
