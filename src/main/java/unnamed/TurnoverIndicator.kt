package unnamed

import com.global.oem.wvbcurvedata.sharedapi.data.TechData

/**
 * The TURNOVER trade indicator: the money volume of the k-line rows at the detail's timestamps,
 * worked out as KlineTechFilter does for VOL.
 */
class TurnoverIndicator : TradeIndicator {
    override fun applyTechFilter(techDetail: TechDetail, techData: TechData, klineBasicData: KlineData) {
        val requireType = techDetail.category ?: return
        val requireTimestamps = techDetail.xValues ?: return
        val rows = klineBasicData.data.filter { map ->
            val timeValue = map[DataFieldMap.timeDataField].toString().toLongOrNull()
            timeValue != null && requireTimestamps.contains(timeValue)
        }
        if (rows.isEmpty()) {
            techData.items -= techDetail
            return
        }
        val calculatePoints = MoneyVolumeIndicatorProvider().queryTech(requireType, rows.toTypedArray())
        techDetail.points = calculatePoints + techDetail.points
    }
}
