package unnamed

import com.global.oem.wvbcurvedata.sharedapi.data.TechData

/**
 * A trade indicator (VOL, TURNOVER) worked out on the device from the k-line rows: it fills
 * [TechDetail.points] for the timestamps the detail asks for (MarkCalculatorRegistry's
 * tradeIndicators, run by the tech config's mixTechCalculator).
 */
interface TradeIndicator {
    fun applyTechFilter(techDetail: TechDetail, techData: TechData, klineBasicData: KlineData)
}
