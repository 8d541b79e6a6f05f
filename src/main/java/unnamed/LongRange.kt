/*
 * Clamps a Long from below at zero: -5 gives 0 and 7 stays 7.
 */
package unnamed

fun Long.coerceAtLeastZero() = if (this < 0) {
    0L
} else {
    this
}
