/*
 * Time-share data callback that also receives trade-axis updates with optional values.
 */
package unnamed

interface TradeDataListener : TechDataCallback<TimeshareData, TimeshareSeries> {
    fun onTradeAxisUpdate(tradeDate: Int?, axis: Array<TimeRange2>?, preClosePrice: Double?)
}
