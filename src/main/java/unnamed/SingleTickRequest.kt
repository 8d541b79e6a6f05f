/*
 * Describes a single_tick request for one security over a trade date and time range, built through
 * the nested Builder. The fields serve two paths. buildHxRequest sends the object itself as the
 * payload, routed by the security's market. toGmsSubscribeRequest turns it into tick push
 * subscriptions, with one batch per trade class that ApiRequestBuilder derives from the tradeClass
 * string. equals and hashCode compare only the five declared fields.
 */
package unnamed

import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import com.google.gson.annotations.SerializedName
import com.zenvivo.android.b2c.gms.dto.MarketCode
import com.zenvivo.android.b2c.gms.request.HXRequest
import com.zenvivo.android.b2c.gms.requestapi.HXSubRequest
import com.zenvivo.android.b2c.gms.requestapi.subscribe.BaseSubBatch

class SingleTickRequest private constructor(
    @SerializedName("market_codes")
    private val security: List<Security2>,
    @SerializedName("trade_class")
    private val tradeClass: String,
    @SerializedName("trade_date")
    private val tradeDate: Int,

    @SerializedName("begin_time")
    private val beginTime: Long,
    @SerializedName("end_time")
    private val endTime: Long
) : HXRequestBuilderBase() {

    /**
     * Passing req = this makes the SerializedName fields the payload. Builder always supplies a
     * one-element list, so marketId is taken from that security.
     */
    override fun buildHxRequest(): HXRequest.Builder =
        ApiRequestBuilder.buildRequest(
            api = "single_tick",
            req = this,
            marketId = security.firstOrNull()?.market
        )

    override fun toGmsSubscribeRequest(isAdd: Boolean): HXSubRequest {
        val targetMarket = security.firstOrNull()
        // The subscription host is chosen from the security's market and stored in the inherited
        // customHost before the subscription is built.
        customHost = ApiEndpointConfig.buildApiUrl(marketId = targetMarket?.market)

        val codes = security.map { MarketCode(it.market, it.code) }
        // flatMap joins the sub-object lists of every trade class into one list. pushLevel must be
        // set first, because !! throws when it is null.
        val subObjList = ApiRequestBuilder.getTradeClasses(tradeClass).flatMap { tc ->
            BaseSubBatch()
                .dataClass("tick")
                .tradeClass(tc)
                .marketAndCodeList(codes)
                .buildSubObjList(pushLevel!!)
        }

        return HXSubRequest.newSubRequest().addSubObjList(subObjList)
    }

    class Builder : BaseRequestBuilder<SingleTickRequest>() {
        /**
         * build throws UninitializedPropertyAccessException if setMarketCode was never called.
         */
        private lateinit var security: Security2
        /**
         * INTRADAY is the default, and its value string is what gets serialized.
         */
        private var tradeClass = TradeClass.INTRADAY
        /**
         * When their setters are not called, these zero defaults are sent as they are.
         */
        private var tradeDate: Int = 0
        private var beginTime: Long = 0
        private var endTime: Long = 0

        fun setMarketCode(marketCode: Security2) = apply { security = marketCode }
        fun setTradeClass(tradeClass: TradeClass) = apply { this.tradeClass = tradeClass }
        fun setTradeDate(tradeDate: Int) = apply { this.tradeDate = tradeDate }
        fun setBeginTime(beginTime: Long) = apply { this.beginTime = beginTime }
        fun setEndTime(endTime: Long) = apply { this.endTime = endTime }

        /**
         * The single security is wrapped in a one-element list, and the new request passes through
         * the inherited applyTo before it is returned.
         */
        override fun build() = applyTo(
            SingleTickRequest(
                listOf(security),
                tradeClass.value,
                tradeDate,
                beginTime,
                endTime
            )
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SingleTickRequest) return false

        if (security != other.security) return false
        if (tradeClass != other.tradeClass) return false
        if (tradeDate != other.tradeDate) return false
        if (beginTime != other.beginTime) return false
        return endTime == other.endTime
    }

    override fun hashCode(): Int {
        var result = security.hashCode()
        result = 31 * result + tradeClass.hashCode()
        result = 31 * result + tradeDate.hashCode()
        result = 31 * result + beginTime.hashCode()
        result = 31 * result + endTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "SingleTickRequest(security=$security, tradeClass=$tradeClass, tradeDate=$tradeDate, beginTime=$beginTime, endTime=$endTime)"
    }
}
