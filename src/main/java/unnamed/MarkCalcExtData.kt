/*
 * Immutable value holder carrying one StockModel, with data-class equality and copy.
 */
package unnamed

data class MarkCalcExtData(
        val stockModel: StockModel
)
