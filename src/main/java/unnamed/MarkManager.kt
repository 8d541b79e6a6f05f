/*
 * Holds merged mark data for one StockRequest and forwards curve and push data to a KlineWrapper
 * built around this manager. Incoming tech data is merged into markData through a
 * LatestDataRequest seeded with the current markData. Adding or removing marks first updates the
 * request's mark ids and then hands the current markData to a new LatestDataRequest.
 */
package unnamed

class MarkManager(private val request: StockRequest) : KlineContext {

    private var callback: KlineDataPusher = KlineWrapper(this)
    var markData: TechDataWithValue = TechDataWithValue()
        private set

    override fun applyData(data: TechDataWithValue) {
        callback.onCurveData(data)
    }

    override fun addMarks(markIds: List<MarkName>) {
        request.addMarkIds(markIds)
        LatestDataRequest(request).addMarks(markIds, mergeData = markData)
    }

    override fun applyRefreshData(data: TechDataWithValue) {
        callback.onPushData(data)
    }

    override fun onTechDataReceived(techData: TechDataWithValue) {
        markData = LatestDataRequest(request, latestData = markData).merge(techData)
    }

    override fun isEmpty(): Boolean {
        return markData.items.isEmpty()
    }

    override fun refresh() {
        // Merges markData with itself through a fresh LatestDataRequest seeded with the same data,
        // then replaces markData with the result.
        markData = LatestDataRequest(request, latestData = markData).merge(markData)
    }

    override fun removeMarks(markIds: List<MarkName>) {
        request.removeMarkIds(markIds)
        LatestDataRequest(request).removeMarks(markIds, markData)
    }
}
