package unnamed

/**
 * 支持mark的分时控制
 */
@Suppress("UNUSED_PARAMETER")
class MarkTimeshareController(req: StockRequest, timeshareContext: TechChartController = TechChartController(req)) : TimeshareController(timeshareContext) {

    /**
     * 退订 分时图mark
     *
     * @param markIds
     */
    fun unsubscribeMarks(markIds: List<MarkName?>) {
        timeshareContext.removeMarks(markIds.filterNotNull())
    }

    //追加具体的数据控制
    fun loadTimeshare(tradeDate: Int, isMarketOpen: Boolean) {
        requestTimeshare(TimeshareParams(tradeDate, code, isMarketOpen, market))
        applyMarkController()
        clearState()
    }

    //清除局部状态对象
    fun clearState() {
        axis = emptyList()
        initPrice = null
        timeZone = ""
    }

    /**
     * 订阅 分时图mark
     *
     * @param markIds
     */
    fun subscribeMarks(markIds: List<MarkName?>) {
        timeshareContext.enableMarks(markIds.filterNotNull())
    }

    fun onTimeshareData(timeshareData: TimeshareData) {}

    private val code: String get() = timeshareContext.req.stockModel.code

    private val market: String get() = timeshareContext.req.stockModel.market

    /**
     * Puts the trade day into the context: its date and open state, with the axis and init price
     * this controller holds.
     */
    private fun requestTimeshare(params: TimeshareParams) {
        applyEntity(TimeshareBasicEntity(params.tradeDate, initPrice, params.isMarketOpen,
            axis.toMutableList(), StockModel(params.code, params.market)))
    }

    /** Puts the marks that the request holds back on the context's data. */
    private fun applyMarkController() {
        timeshareContext.enableMarks(timeshareContext.req.sections.toList())
    }

    class TimeshareParams(val tradeDate: Int, val code: String, val isMarketOpen: Boolean, val market: String)
}
