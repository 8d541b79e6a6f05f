/*
 * A timeshare series state that, while the market is open, hands control to a new
 * TimeshareCurveHandler. When the market is closed, it runs the base update only until ready is
 * set. Curve data is forwarded only when it matches the current trade date, and push data is
 * ignored.
 */
package unnamed

class TimeshareChartPolicy(timeshareContext: TradeDataListener) :
    TimeshareSeries(timeshareContext) {

    override fun update(
        tradeDate: Int?,
        axis: Array<TimeRange2>?,
        preClosePrice: Double?,
        isMarketOpen: Boolean
    ) {
        if (isMarketOpen) {
            redrawWithPreClose(tradeDate, axis, preClosePrice)
        } else {
            if (!ready) {
                super.update(tradeDate, axis, preClosePrice, isMarketOpen)
            }
        }
    }

    override fun onCurveData(curveData: TimeshareData) {
        // Data without a dateKey is dropped. If no trade date is known yet, data for any date is
        // accepted.
        val tradeDate = curveData.dateKey?.toInt() ?: return
        if (this.tradeDate == null || tradeDate == this.tradeDate) {
            timeshareContext.onTechData(curveData)
        }
    }

    override fun onPushData(pushData: TimeshareData) {}

    private fun redrawWithPreClose(tradeDate: Int?, axis: Array<TimeRange2>?, preClosePrice: Double?) {
        val curveHandler = TimeshareCurveHandler(timeshareContext)
        // The handler is registered as the new state before its parent is set and before it
        // updates with the market marked open.
        timeshareContext.onStateChanged(curveHandler)
        curveHandler.parent = this
        curveHandler.update(tradeDate, axis, preClosePrice, true)
    }

}
