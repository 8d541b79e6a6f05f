/*
 * Keeps only the kline rows whose time is among the tech detail's requested x values, runs the
 * histogram provider over them for the detail's category, and puts the computed points ahead of
 * the existing ones; if no row matches, it removes the detail from the tech data instead.
 */
package unnamed

import com.global.oem.wvbcurvedata.sharedapi.data.TechData

class KlineTechFilter : TradeIndicator {
    override fun applyKlineDetail(techDetail: TechDetail, techData: TechData, klineBasicData:KlineData) {
        // A missing category or x-value list returns at once, leaving both the detail and the tech
        // data untouched.
        val requireType = techDetail.category ?: return
        val requireTimestamps = techDetail.xValues ?: return
        val volIndicator = HistogramDataProvider()
        val klineMap = klineBasicData.data

        val filteredMapList = klineMap.filter { map ->
            val timeValue = map[DataFieldMap.timeDataField].toString().toLongOrNull()
            timeValue != null && requireTimestamps.contains(timeValue)
        }

        if (filteredMapList.isEmpty()) {
            techData.items -= techDetail
            return
        }

        val calculatePoints = volIndicator.queryTech(requireType, filteredMapList.toTypedArray())
        techDetail.points = calculatePoints + techDetail.points
    }
}
