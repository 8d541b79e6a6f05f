/*
 * Describes a request for a daily indicator kline series and turns it into an HX request. Callers
 * fill a Builder through its fields or chained setters. build() converts the enums to their wire
 * strings and wraps the single market code in a list. buildHxRequest() then hands the request to
 * ApiRequestBuilder under the endpoint name indicator_days_kline, routed by the first code's
 * market.
 */
package unnamed

import com.global.oem.servicecomponent.datacenter.constants.AdjustType
import com.global.oem.servicecomponent.datacenter.constants.KlinePeriod
import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import com.google.gson.annotations.SerializedName
import com.zenvivo.android.b2c.gms.request.HXRequest

/**
 * The constructor is private, so instances come from Builder, and the SerializedName keys fix the
 * JSON field names of the request body.
 */
data class KlineIndicatorDaysRequest private constructor(
    @SerializedName("market_codes")
    private val marketCodes: List<Security2>,

    @SerializedName("trade_class")
    private val tradeClass: String,

    @SerializedName("time_period")
    private val period: String,

    @SerializedName("date_count")
    private val dateCount: Long,

    @SerializedName("trade_date")
    private val tradeDate: Int,

    @SerializedName("adjust_type")
    private val adjustType: String?,

    @SerializedName("only_calc_data")
    private val onlyCalcData: Boolean?,

    @SerializedName("calc_fields")
    private val calcFields: List<CalcField>,

    @SerializedName("lang")
    private val lang: String?
) : HXRequestBuilderBase() {

    class Builder : HXRequestBuilderBase.BaseRequestBuilder<KlineIndicatorDaysRequest>() {

        @JvmField
        var marketCode: Security2 = Security2("", "")

        @JvmField
        var tradeClass: TradeClass = TradeClass.ALL

        @JvmField
        var period: KlinePeriod = KlinePeriod.defaultPeriod()

        @JvmField
        var dateCount: Long = 0

        @JvmField
        var tradeDate: Int = 0

        @JvmField
        var adjustType: AdjustType? = null

        @JvmField
        var onlyCalcData: Boolean? = null

        @JvmField
        var calcFields: List<CalcField> = emptyList()

        @JvmField
        var lang: String? = null

        /**
         * Wraps the one marketCode in a list and maps tradeClass and adjustType to their value
         * strings, with adjustType staying null when unset. It maps period through toKey() and
         * returns the request through applyTo from the base builder.
         */
        override fun build(): KlineIndicatorDaysRequest {
            val r = KlineIndicatorDaysRequest(
                listOf(marketCode),
                tradeClass.value,
                period.toKey(),
                dateCount,
                tradeDate,
                adjustType?.value,
                onlyCalcData,
                calcFields,
                lang
            )
            return applyTo(r)
        }

        /**
         * Setters return the builder so calls chain, e.g.
         * Builder().setMarketCode(c).setDateCount(30).build(). lang and onlyCalcData have no
         * setter and are set through their fields.
         */
        fun setDateCount(value: Long): Builder {
            dateCount = value
            return this
        }

        fun setTradeDate(value: Int): Builder {
            tradeDate = value
            return this
        }

        fun setAdjustType(value: AdjustType): Builder {
            adjustType = value
            return this
        }

        fun setCalcFields(value: List<CalcField>): Builder {
            calcFields = value
            return this
        }

        fun setTradeClass(value: TradeClass): Builder {
            tradeClass = value
            return this
        }

        fun setPeriod(value: KlinePeriod): Builder {
            period = value
            return this
        }

        fun setMarketCode(value: Security2): Builder {
            marketCode = value
            return this
        }

    }

    /**
     * The routing market is taken from the first market code, or null if the list is empty.
     * build() puts exactly one code there.
     */
    override fun buildHxRequest(): HXRequest.Builder {
        return ApiRequestBuilder.buildRequest(
            "indicator_days_kline",
            this,
            marketCodes.firstOrNull()?.market
        )
    }

}
