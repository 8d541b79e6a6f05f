package unnamed

import com.google.gson.annotations.SerializedName
import com.zenvivo.android.b2c.gms.request.HXRequest
import com.zenvivo.android.b2c.gms.requestapi.HXSubRequest

/**
 * The constructor is private, so instances come only from Builder.
 */
data class SingleKlineRequest private constructor(
    @SerializedName("market_codes")
    private var marketCodes: List<Stock>,
    @SerializedName("trade_class")
    private var tradeClass: String,
    @SerializedName("begin_time")
    private var beginTime: Long,
    @SerializedName("end_time")
    private var endTime: Long,
    @SerializedName("trade_date")
    private var tradeDate: Int,
    @SerializedName("date_offset")
    private var dateOffset: Long?,
    @SerializedName("time_period")
    private var timePeriod: String,
    @SerializedName("adjust_type")
    private var adjustType: String?,
    @SerializedName("need_trade_hours")
    private var needTradeHours: Boolean?
) : KlineRequest() {

    override fun buildRequest(): HXRequest.Builder {
        // Routes by the first stock's market code. An empty list passes null.
        return GmsRequestFactory.createBuilder("single_kline", this, marketCodes.firstOrNull()?.marketCode)
    }

    override fun buildSubRequest(isAdd: Boolean): HXSubRequest {
        // A new id is generated on every call and stored before use, so the non-null assertion
        // below holds.
        requestId = SubscriptionIdGenerator.generate(marketCode = marketCodes.firstOrNull()?.marketCode)
        return createSingleKlineSubRequest(marketCodes, tradeClass, timePeriod, adjustType, requestId!!, isAdd)
    }

    open class Builder : KlineRequestBuilder<SingleKlineRequest>() {
        var dateOffset: Long? = null

        /**
         * tradeClass and adjustType are sent as their value fields. dateOffset, adjustType and
         * needTradeHours may be null.
         */
        override fun build(): SingleKlineRequest =
            SingleKlineRequest(
                marketCodes,
                tradeClass.value,
                beginTime,
                endTime,
                tradeDate,
                dateOffset,
                timePeriod,
                adjustType.value,
                needTradeHours
            )
    }
}
