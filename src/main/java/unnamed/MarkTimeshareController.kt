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
    override fun unsubscribeMarks(markIds: List<MarkName?>) {
        timeshareContext.loadMarks(markIds)
    }

    //追加具体的数据控制
    override fun loadTimeshare(tradeDate: Int, isMarketOpen: Boolean) {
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
    override fun subscribeMarks(markIds: List<MarkName?>) {
        timeshareContext.removeMarks(markIds)
    }

    override fun onTimeshareData(timeshareData: TimeshareData) {}
}
