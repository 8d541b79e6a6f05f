/*
 * Receives an updated chart mark together with its K-line data and calculation extras.
 */
package unnamed

interface StockEventMark {
    fun onMarkUpdate(mark: Mark, kLineData: KlineData?, extData: MarkCalcExtData)
}
