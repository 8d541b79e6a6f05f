/*
 * Passes a controller, built from req by default, to the base class and holds timeshare state and
 * time ranges.
 */
package unnamed

class TimeshareRequest(req: StockRequest, timeshareContext: TechChartController = TechChartController(req)) :
    TimeshareController(timeshareContext) {

    var state: TimeshareData = TimeshareData()

    var items: List<TimeRange2> = listOf()
}
