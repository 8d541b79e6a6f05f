/*
 * Combines incoming technical data with the held latest data. When latest data exists it returns
 * latestData.mergeFrom(newData); otherwise it returns the new data unchanged.
 */
package unnamed

class LatestDataRequest(req: StockRequest, latestData: TechDataWithValue? = null) :
    MarkedTechMerger<TechDataWithValue>(req, latestData) {

    override fun prepareNewData(newData: TechDataWithValue): TechDataWithValue {
        var mergedData = newData
        val latestDataValue = latestData
        mergedData = latestDataValue?.mergeFrom(newData) ?: newData
        return mergedData
    }
}
