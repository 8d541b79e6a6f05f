package unnamed

import com.global.oem.wvbcurvedata.sharedapi.data.TechData

/**
 * The "TURNOVER" trade indicator: the money volume (MoneyVolumeIndicatorProvider) of the kline rows
 * at the detail's timestamps, put before its points; as KlineTechFilter does for "VOL".
 */
class TurnoverIndicator : TradeIndicator {

    override fun applyKlineDetail(techDetail: TechDetail, techData: TechData, klineBasicData: KlineData) {
        val requireType = techDetail.category ?: return
        val requireTimestamps = techDetail.xValues ?: return
        val rows = klineBasicData.data.filter { map ->
            val timeValue = map[DataFieldMap.timeDataField].toString().toLongOrNull()
            timeValue != null && requireTimestamps.contains(timeValue)
        }
        // No row at the requested timestamps: the detail is removed rather than left stale.
        if (rows.isEmpty()) {
            techData.items -= techDetail
            return
        }
        techDetail.points = MoneyVolumeIndicatorProvider().queryTech(requireType, rows.toTypedArray()) + techDetail.points
    }
}
