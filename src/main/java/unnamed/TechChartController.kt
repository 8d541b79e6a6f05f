/*
 * Listens for trade data, keeps the current TimeshareData for one stock request, and hands curve
 * work to a replaceable state object. Listener callbacks reset, fill or merge data.
 * submitTechData, appendPreviousData and refreshData forward to whichever TimeshareSeries was last
 * set through onStateChanged, starting with a TimeshareCurveHandler. Marks are added to or removed
 * from the request and applied to the current data through LatestDataRequest2.
 */
package unnamed

class TechChartController(val req: StockRequest) : TradeDataListener {

    private var state: TimeshareSeries = TimeshareCurveHandler(this)
    var data: TimeshareData = TimeshareData()

    override fun onStart() {
        data = TimeshareData()
    }

    override fun onStateChanged(state: TimeshareSeries) {
        this.state = state
    }

    /**
     * Each axis update replaces the series list with one summary curve, titled with the request's
     * stock code and subtitled with its market.
     */
    override fun onTradeAxisUpdate(tradeDate: Int?, axis: Array<TimeRange2>?, preClosePrice: Double?) {
        data.axis = axis
        data.tradeDate = tradeDate?.toLong()
        data.minuteTicks = countMinuteTicks(axis)
        data.preClosePrice = preClosePrice
        val curve = TimeShareSummaryData()
        curve.preClosePrice = preClosePrice
        curve.subtitle = req.stockModel.market
        curve.title = req.stockModel.code
        curve.category = "timeshare"
        curve.techName = "timeshare tech"
        curve.name = "timeshare"
        data.series = listOf(curve)
    }


    fun submitTechData(data: TimeshareData) {
        state.onCurveData(data)
    }

    fun enableMarks(markIds: List<MarkName>) {
        req.addMarkIds(markIds)
        LatestDataRequest2(req).addMarks(markIds, data)
    }

    fun appendPreviousData(data: TimeshareData) {
        state.onPushData(data)
    }

    override fun onTechData(techData: TimeshareData) {
        // Incoming data is merged with the current data, and the merge result replaces it.
        data = LatestDataRequest2(req, data).merge(techData)
    }

    /**
     * 最新交易日
     */
    fun getLatestActiveTradeDate(): Int? {
        return state.tradeDate
    }

    fun refreshData(tradeDate: Int?, axis: Array<TimeRange2>?, preClosePrice: Double?, isMarketOpen: Boolean) {
        state.update(tradeDate, axis, preClosePrice, isMarketOpen)
    }

    fun setLatestTimeZone(latestTimeZone: String) {
        data.timeZone = latestTimeZone
    }

    fun isDataEmpty(): Boolean {
        return data.items.isEmpty()
    }

    fun isOpenStatusSame(marketOpen: Boolean): Boolean {
        return marketOpen == state.isMarketOpen();
    }

    /**
     * A null trade date counts as the same date.
     */
    fun isSameTradeDate(tradeDate: Int?): Boolean {
        return if (tradeDate == null) {
            true
        } else {
            tradeDate == state.tradeDate;
        }
    }

    fun reCalculateData() {
        // Merges the current data with itself through a new LatestDataRequest2 and keeps the
        // result.
        data = LatestDataRequest2(req, data).merge(data)
    }

    fun removeMarks(markIds: List<MarkName>) {
        req.removeMarkIds(markIds)
        LatestDataRequest2(req).removeMarks(markIds, data)
    }
}
