/*
 * View contract for refreshing a stock data list, resetting edits, and reflecting selection
 * counts.
 */
package unnamed

interface StockWarningView {

    fun refreshStockWarningList(dataList: List<StockDataBean>?)

    fun resetEditState()

    fun changeDelBtnState(selectedNum: Int)

    fun changeSelectAllCheckBox(selectedNum: Int)

}
