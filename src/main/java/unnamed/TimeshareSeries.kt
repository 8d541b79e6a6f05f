/*
 * Base for timeshare data listeners that holds the trade date, axis, previous close and
 * market-open state. The update method sets all four together and marks the series ready. Before
 * the first update these fields are null and ready is false.
 */
package unnamed

abstract class TimeshareSeries(
    protected val timeshareContext: TradeDataListener
) : CurveDataListener<TimeshareData> {
    var tradeDate: Int? = null
        protected set
    protected var axis: Array<TimeRange2>? = null
    @JvmField
    protected var preClosePrice: Double? = null
    protected var marketOpen: Boolean? = null

    var parent: TimeshareSeries? = null
    var ready = false
        private set

    open fun update(tradeDate: Int?, axis: Array<TimeRange2>?, preClosePrice: Double?, isMarketOpen: Boolean) {
        this.tradeDate = tradeDate
        this.axis = axis
        this.preClosePrice = preClosePrice
        marketOpen = isMarketOpen
        ready = true
    }

    /**
     * Returns null until update runs, then the last value passed in.
     */
    fun isMarketOpen(): Boolean? {
        return marketOpen
    }

    companion object
}
