/*
 * Holds the parameters of a days_single_kline request, which Gson serializes under the snake_case
 * name on each field, and turns them into an HXRequest builder for that API. Instances come from
 * the nested fluent Builder. It keeps its defaults until setters change them, converts the period,
 * trade class and adjust type to their string forms in build, and passes the finished request
 * through the inherited applyTo.
 */
package unnamed

import com.global.oem.servicecomponent.datacenter.constants.AdjustType
import com.global.oem.servicecomponent.datacenter.constants.KlinePeriod
import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import com.google.gson.annotations.SerializedName
import com.zenvivo.android.b2c.gms.request.HXRequest

data class DaysSingleKlineRequest private constructor(
    @SerializedName("market_codes") private val marketCodes: List<Security2>,
    @SerializedName("time_period") private val timePeriod: String,
    @SerializedName("trade_date") private val tradeDate: Int,
    @SerializedName("trade_class") private val tradeClass: String,
    @SerializedName("adjust_type") private val adjustType: String?,
    @SerializedName("date_count") private val dateCount: Int,
    @SerializedName("need_trade_hours") private val needTradeHours: Boolean?,
) : HXRequestBuilderBase() {
    /**
     * The market comes from the first code only; with no codes set, null is passed.
     */
    override fun buildHxRequest(): HXRequest.Builder =
        ApiRequestBuilder.buildRequest("days_single_kline", this, marketCodes.firstOrNull()?.market)

    open class Builder : HXRequestBuilderBase.BaseRequestBuilder<DaysSingleKlineRequest>() {
        // Defaults are no codes, KlinePeriod's default period, TradeClass.ALL, AdjustType.ACTUAL,
        // and 0 for date count and trade date, all sent as is if never set.
        private var marketCodes: List<Security2> = emptyList()
        private var period: KlinePeriod = KlinePeriod.Companion.defaultPeriod()
        private var dateCount: Int = 0
        private var tradeClass: TradeClass = TradeClass.ALL
        private var adjustType: AdjustType = AdjustType.ACTUAL
        private var tradeDate: Int = 0
        // Stays null unless setNeedTradeHours is called, so the request can leave the flag
        // unspecified.
        private var needTradeHours: Boolean? = null

        fun setAdjustType(adjustType: AdjustType): Builder {
            this.adjustType = adjustType
            return this
        }

        override fun build(): DaysSingleKlineRequest = applyTo(
            DaysSingleKlineRequest(
                marketCodes = marketCodes,
                timePeriod = period.toKey(),
                tradeDate = tradeDate,
                tradeClass = tradeClass.value,
                adjustType = adjustType.value,
                dateCount = dateCount,
                needTradeHours = needTradeHours
            )
        )

        fun setDateCount(dateCount: Int): Builder {
            this.dateCount = dateCount
            return this
        }

        // Replaces any earlier codes with a one-element list, so only the code from the last call
        // is sent.
        open fun setMarketCode(marketCode: Security2): Builder {
            this.marketCodes = listOf(marketCode)
            return this
        }

        fun setNeedTradeHours(needTradeHours: Boolean): Builder {
            this.needTradeHours = needTradeHours
            return this
        }

        fun setPeriod(period: KlinePeriod): Builder {
            this.period = period
            return this
        }

        fun setTradeClass(tradeClass: TradeClass): Builder {
            this.tradeClass = tradeClass
            return this
        }

        fun setTradeDate(tradeDate: Int): Builder {
            this.tradeDate = tradeDate
            return this
        }

    }
}
