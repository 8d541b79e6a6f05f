/*
 * Hooks TechData into MarkedTechMerger; prepareNewData returns latestData.merge(newData), not
 * newData itself, whenever latestData is set.
 */
package unnamed

import com.global.oem.wvbcurvedata.sharedapi.data.TechData

/**
 * 新来的数据要和之前的TechData合并，没有之前的数据时直接使用新数据。
 */
class TechDataMerger(
    req: StockRequest,
    latestData: TechData?,
) : MarkedTechMerger<TechData>(req, latestData) {
    override fun prepareNewData(newData: TechData): TechData {
        return latestData?.merge(newData) ?: newData
    }
}
