/*
 * Merges incoming chart data into the latest data when there is one, then hands the merged result
 * and the request to every calculation callback in list order before returning it.
 */
package unnamed

class CalcMerger(
    latestData: ChartData3?,
    private val req: StockRequest,
    private val calcList: List<DataCallback5>
) : DataMerger<ChartData3>(latestData) {

    override fun prepareNewData(newData: ChartData3): ChartData3 {
        return latestData?.merge(newData) ?: newData
    }

    override fun applyMerge(mergeData: ChartData3): ChartData3 {
        calcList.forEach {
            it.onRequest(mergeData, req)
        }
        return mergeData
    }
}
