/*
 * Strategy for computing a Double from a StockModel and a number.
 */
package unnamed

interface StockValueCalculator {

    fun computeValue(stockModel: StockModel, num: Double): Double
}
