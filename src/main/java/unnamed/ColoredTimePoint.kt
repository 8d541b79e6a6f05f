/*
 * Extends TimedValue2 with a color string that callers may omit.
 */
package unnamed

class ColoredTimePoint(
    timeMills: Long,
    value: Double,
    val color: String = ""
) : TimedValue2(timeMills, value)
