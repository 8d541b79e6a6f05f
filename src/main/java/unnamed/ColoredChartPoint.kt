/*
 * A timed value point that also carries a color string, which is empty by default.
 */
package unnamed

class ColoredChartPoint(
    timeMills: Long,
    value: Double,
    val color: String = ""
) : TimedValue2(
    timeMills,
    value
) {
}
