/*
 * Immutable record pairing a keyed numeric value with a color string.
 */
package unnamed

class ColoredValue(
    val key: String,
    val value: Double,
    val color: String,
)
