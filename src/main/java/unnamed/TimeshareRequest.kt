package unnamed

/**
 * The default controller is built from the same request.
 */
class TimeshareRequest(req: StockRequest, timeshareContext: TimeshareController = TimeshareController(req)) :
    BaseTimeshareRequest(timeshareContext) {

    var state: TimeshareData = TimeshareData()

    var items: List<TimeRange2> = listOf()
}
