/*
 * Converts millisecond delays to nanoseconds, clamping non-positive delays to 0 and overflow-prone
 * ones to Long.MAX_VALUE.
 */
package unnamed

private val REMOVED_TASK = Symbol("REMOVED_TASK")
internal val CLOSED_EMPTY = Symbol("CLOSED_EMPTY")
internal fun delayToNanos(timeMillis: Long): Long = when {
    timeMillis <= 0 -> 0L
    timeMillis >= Long.MAX_VALUE / 1_000_000L -> Long.MAX_VALUE
    else -> timeMillis * 1_000_000L
}
