/*
 * Sends trade-axis updates and timeshare data to timeshareContext, depending on whether the market
 * is open. While the market is open, the axis is reapplied only on the first update, or when a
 * non-null trade date differs from the current one. When the market is closed, a new
 * TimeshareChartPolicy is installed into the context and given the update. Curve and push data are
 * filtered by trade date before reaching onTechData.
 */
package unnamed

class TimeshareCurveHandler(context: TradeDataListener) : TimeshareSeries(context) {

    override fun update(tradeDate: Int?, axis: Array<TimeRange2>?, preClosePrice: Double?, isMarketOpen: Boolean) {
        // With tradeDate 5 already set, an open update carrying 5 or null is ignored, while 6
        // reapplies the axis.
        if (isMarketOpen) {
            if (!ready) {
                updateOpenMarket(tradeDate, axis, preClosePrice, isMarketOpen)
            } else if (tradeDate != null && tradeDate != this.tradeDate) {
                updateOpenMarket(tradeDate, axis, preClosePrice, isMarketOpen)
            }
        } else {
            updateClosedMarket(tradeDate, axis, preClosePrice, false)
        }
    }

    fun updateOpenMarket(tradeDate: Int?, axis: Array<TimeRange2>?, preClosePrice: Double?, isMarketOpen: Boolean) {
        super.update(tradeDate, axis, preClosePrice, isMarketOpen)
        timeshareContext.onStart()
        timeshareContext.onTradeAxisUpdate(tradeDate, axis, preClosePrice)
    }

    fun updateClosedMarket(tradeDate: Int?, axis: Array<TimeRange2>?, preClosePrice: Double?, isMarketOpen: Boolean) {
        val timeShareChartPolicy = TimeshareChartPolicy(timeshareContext)
        // The context switches to the policy before the policy gets its parent and the update.
        timeshareContext.onStateChanged(timeShareChartPolicy)
        timeShareChartPolicy.parent = this
        timeShareChartPolicy.update(tradeDate, axis, preClosePrice, isMarketOpen)
    }

    override fun onCurveData(curveData: TimeshareData) {
        // Data without a trade date is dropped. Curve data also passes while no trade date is set
        // yet, but push data at 329 needs a set, matching date.
        val tradeDate = curveData.getTradeDate()?.toInt() ?: return
        if (this.tradeDate == null || tradeDate == this.tradeDate) {
            timeshareContext.onTechData(curveData)
        }
    }

    override fun onPushData(pushData: TimeshareData) {
        val tradeDate = pushData.getTradeDate()?.toInt() ?: return
        if (this.tradeDate != null && tradeDate == this.tradeDate) {
            timeshareContext.onTechData(pushData)
        }
    }


}
