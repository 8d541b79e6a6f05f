/*
 * Contract for turning a Double into its display string.
 */
package unnamed

interface DoubleFormatter {

    fun format(value: Double): String
}
