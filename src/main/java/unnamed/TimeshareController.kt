/*
 * Abstract bridge between timeshare updates and a TechChartController, which owns the chart data.
 * It holds its own copy of the axis, time zone and initial price; the update methods only store
 * these values. applyTimeZone must follow updateTimeZone before the chart sees the new zone.
 * getMarketState compares an incoming trade date and open flag with the chart's state to pick
 * DEFAULT, OPENING or INIT_OPEN.
 */
package unnamed

import com.global.oem.wvbcurvedata.domain.business.curve.curveutil.statepattern.timeshare.MarketState

abstract class TimeshareController(
    val timeshareContext: TechChartController
) {
    var initPrice: Double? = null
    var axis = emptyList<TimeRange2>()
    var timeZone = ""

    fun applyHistory(historyData: TimeshareData) {
        timeshareContext.submitTechData(historyData)
    }

    fun applyRealtime(data: TimeshareData) {
        timeshareContext.appendPreviousData(data)
    }

    fun getMarketState(tradeDate: Int, isMarketOpen: Boolean): MarketState {
        // DEFAULT when the chart has no active trade date or the incoming date is not newer. For a
        // newer date, DEFAULT is returned only if the chart already reports that date and open
        // status; otherwise the result is OPENING when open and INIT_OPEN when closed. For
        // example, latest 5 and incoming 6, open, with differing status gives OPENING.
        val latestTradeDate = timeshareContext.getLatestActiveTradeDate() ?: return MarketState.DEFAULT
        if (tradeDate <= latestTradeDate) {
            return MarketState.DEFAULT
        }
        val sameTradeDate = timeshareContext.isSameTradeDate(tradeDate)
        val sameMarketOpen = timeshareContext.isOpenStatusSame(isMarketOpen)
        return if (sameTradeDate && sameMarketOpen) {
            MarketState.DEFAULT
        } else if (isMarketOpen) MarketState.OPENING else MarketState.INIT_OPEN
    }

    /**
     * Read from the chart on every access, so it always shows the chart's current data.
     */
    val latestData: TimeshareData
        get() = timeshareContext.data

    /**
     * Refreshes the chart straight from the entity, with its axis converted to an array; this
     * class's own axis and initPrice fields are left as they are.
     */
    fun applyEntity(entity: TimeshareBasicEntity) {
        timeshareContext.refreshData(
            entity.tradeDate,
            entity.axis.toTypedArray(),
            entity.initPrice,
            entity.isMarketOpen
        )
    }

    fun applyTimeZone() {
        timeshareContext.setLatestTimeZone(timeZone)
    }

    fun hasTradeData(): Boolean {
        return timeshareContext.isDataEmpty()
    }

    /**
     * Checks the locally stored axis from updateAxis, not the chart's data.
     */
    fun containsTradeDate(tradeDate: Int): Boolean {
        return axis.any { it.tradeDate == tradeDate }
    }

    fun refresh() {
        timeshareContext.reCalculateData()
    }

    fun updateInitPrice(initPrice: Double?) {
        this.initPrice = initPrice
    }

    fun updateAxis(latestAxis: List<TimeRange2>) {
        this.axis = latestAxis
    }

    fun updateTimeZone(latestTimeZone: String) {
        this.timeZone = latestTimeZone
    }
}
