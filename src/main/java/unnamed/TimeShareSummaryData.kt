package unnamed

/**
 * The timeshare series of an intraday TimeshareData (category "timeshare"): a TechDetail that also
 * carries the day's pre-close price, which the intraday chart draws as its base line, and the full
 * time axis of the trade day, by which the lite chart lays out its sessions.
 */
open class TimeShareSummaryData : TechDetail() {
    var preClosePrice: Double? = null
    var timeAxis: LongArray? = null

    /** The series' indicator name and display name, as TechChartController sets them. */
    var techName: String? = null
    var name: String? = null
}
