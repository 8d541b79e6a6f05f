/*
 * Merges new TimeshareData into latestData when latestData exists, and otherwise uses the new data
 * as it is.
 */
package unnamed

/**
 * 增量请求
 */
class LatestDataRequest2(req: StockRequest, latestData: TimeshareData? = null)
    : MarkedTechMerger<TimeshareData>(
    req, latestData
) {
    override fun prepareNewData(newData: TimeshareData): TimeshareData {
        val freshData = latestData?.mergeWith(newData)
        return freshData ?: newData
    }

}
