package unnamed

class TimeshareCurveHandler(context: TradeDataListener) : TimeshareSeries(context) {

    override fun update(tradeDate: Int?, axis: Array<TimeRange2>?, preClosePrice: Double?, isMarketOpen: Boolean) {
        // While open, reload only when not ready or the trade date changes; a null date never
        // reloads.
        if (isMarketOpen) {
            if (!isReady()) {
                updateOpenMarket(tradeDate, axis, preClosePrice, isMarketOpen)
            } else if (tradeDate != null && tradeDate != getTradeDate()) {
                updateOpenMarket(tradeDate, axis, preClosePrice, isMarketOpen)
            }
        } else {
            // A closed market always installs a fresh chart policy with isMarketOpen false.
            updateClosedMarket(tradeDate, axis, preClosePrice, false)
        }
    }

    fun updateOpenMarket(tradeDate: Int?, axis: Array<TimeRange2>?, preClosePrice: Double?, isMarketOpen: Boolean) {
        super.update(tradeDate, axis, preClosePrice, isMarketOpen)
        // Cleared before the new axis so data from the previous date is dropped.
        timeshareContext.clearData()
        timeshareContext.onTradeAxisUpdate(tradeDate, axis, preClosePrice)
    }

    fun updateClosedMarket(tradeDate: Int?, axis: Array<TimeRange2>?, preClosePrice: Double?, isMarketOpen: Boolean) {
        val timeShareChartPolicy = TimeshareChartPolicy(timeshareContext)
        timeshareContext.setChartPolicy(timeShareChartPolicy)
        setParent(this)
        timeShareChartPolicy.update(tradeDate, axis, preClosePrice, isMarketOpen)
    }

    override fun onCurveData(curveData: TimeshareData) {
        val tradeDate = curveData.getTradeDate()?.toInt() ?: return
        // Curve data is accepted before a date is known; push data only once it matches.
        if (getTradeDate() == null || tradeDate == getTradeDate()) {
            timeshareContext.dispatchData(curveData)
        }
    }

    override fun onPushData(pushData: TimeshareData) {
        val tradeDate = pushData.getTradeDate()?.toInt() ?: return
        if (getTradeDate() != null && tradeDate == getTradeDate()) {
            timeshareContext.dispatchData(pushData)
        }
    }


}
