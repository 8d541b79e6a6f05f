/*
 * Adds a stock model update callback to an ApiBridge over timeshare data lists.
 */
package unnamed

interface StockDataCallback : ApiBridge<List<TimeshareData>> {
    fun updateStockModels(stockModelList: List<StockModel>)
}
