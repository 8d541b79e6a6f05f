/*
 * Creates a DoubleFormatter by wrapping the value in QuoteColorComparator.
 */
package unnamed

internal object UnitFactory {
    fun create(value: Double): DoubleFormatter {
        return QuoteColorComparator(value)
    }
}
