package unnamed

import com.global.oem.servicecomponent.datacenter.constants.AdjustType
import com.global.oem.servicecomponent.datacenter.constants.KlinePeriod
import com.global.oem.servicecomponent.datacenter.constants.TradeClass

/**
 * The settings a kline request is built from: the stocks, trade class, time window, trade date,
 * period key, adjust type and whether trade hours come back. Unset fields keep the defaults of
 * the sibling kline builders: no stocks, trade class ALL, zero times and date, the daily period,
 * actual prices. Callers set them under either name family (setX as KlineRequest does, withX as
 * TimesharePreviewDataService does); both store the same field.
 */
abstract class KlineRequestBuilder<T : HXRequestBuilderBase> : HXRequestBuilderBase.BaseRequestBuilder<T>() {
    var marketCodes: List<Security2> = emptyList()
    var tradeClass: TradeClass = TradeClass.ALL
    var beginTime: Long = 0L
    var endTime: Long = 0L
    var tradeDate: Int = 0
    var timePeriod: String = KlinePeriod.defaultPeriod().toKey()
    var adjustType: AdjustType = AdjustType.ACTUAL
    var needTradeHours: Boolean? = null

    /** Replaces any earlier stocks with this one. */
    fun setSecurity(security: Security2): KlineRequestBuilder<T> = apply { marketCodes = listOf(security) }

    fun withMarketCode(security: Security2): KlineRequestBuilder<T> = setSecurity(security)

    fun withMarketCodes(securities: List<Security2>): KlineRequestBuilder<T> = apply { marketCodes = securities }

    fun setKlinePeriod(period: KlinePeriod): KlineRequestBuilder<T> = apply { timePeriod = period.toKey() }

    /** The period as its key, such as "min_1" or "day_1". */
    fun withPeriodCode(periodCode: String): KlineRequestBuilder<T> = apply { timePeriod = periodCode }

    fun setTradeClass(tradeClass: TradeClass): KlineRequestBuilder<T> = apply { this.tradeClass = tradeClass }

    fun withTradeClass(tradeClass: TradeClass): KlineRequestBuilder<T> = setTradeClass(tradeClass)

    fun setAdjustType(adjustType: AdjustType): KlineRequestBuilder<T> = apply { this.adjustType = adjustType }

    fun withAdjustType(adjustType: AdjustType): KlineRequestBuilder<T> = setAdjustType(adjustType)

    fun setBeginTime(beginTime: Long): KlineRequestBuilder<T> = apply { this.beginTime = beginTime }

    fun setEndTime(endTime: Long): KlineRequestBuilder<T> = apply { this.endTime = endTime }

    fun setTradeDate(tradeDate: Int): KlineRequestBuilder<T> = apply { this.tradeDate = tradeDate }

    fun withTradeDate(tradeDate: Int): KlineRequestBuilder<T> = setTradeDate(tradeDate)

    fun withBeginTime(beginTime: Long): KlineRequestBuilder<T> = setBeginTime(beginTime)

    fun withEndTime(endTime: Long): KlineRequestBuilder<T> = setEndTime(endTime)

    fun withNeedTradeHours(needTradeHours: Boolean): KlineRequestBuilder<T> = apply { this.needTradeHours = needTradeHours }
}
