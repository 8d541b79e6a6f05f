package unnamed

import com.global.oem.wvbcurvedata.sharedapi.data.TechData

/**
 * A trade indicator computed from the kline rows themselves (MarkCalculatorRegistry's trade
 * operators, which the chart's mixTechCalculator runs for a tech detail of their category).
 */
interface TradeIndicator {
    fun applyKlineDetail(techDetail: TechDetail, techData: TechData, klineBasicData: KlineData)
}
