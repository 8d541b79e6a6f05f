package unnamed

import com.google.gson.annotations.SerializedName
import com.zenvivo.android.b2c.gms.dto.MarketCode
import com.zenvivo.android.b2c.gms.request.HXRequest
import com.zenvivo.android.b2c.gms.requestapi.HXSubRequest
import com.zenvivo.android.b2c.gms.requestapi.subscribe.KlineSubBatch
import com.zenvivo.android.b2c.gms.requestapi.subscribe.SubObj

/**
 * The constructor is private, so instances come only from Builder.
 */
data class SingleKlineRequest private constructor(
    @SerializedName("market_codes")
    private var marketCodes: List<Security2>,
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
) : HXRequestBuilderBase() {

    override fun buildHxRequest(): HXRequest.Builder {
        // Routes by the first stock's market code. An empty list passes null.
        return ApiRequestBuilder.buildRequest("single_kline", this, marketCodes.firstOrNull()?.market)
    }

    override fun toGmsSubscribeRequest(isAdd: Boolean): HXSubRequest {
        // The host is set from the first stock's market on every call, before the subscription
        // is built; pushLevel falls back to the provider default when unset.
        customHost = ApiEndpointConfig.buildApiUrl(marketId = marketCodes.firstOrNull()?.market)
        return createSingleKlineSubRequest(marketCodes, tradeClass, timePeriod, adjustType, pushLevel!!, isAdd)
    }

    open class Builder : KlineRequestBuilder<SingleKlineRequest>() {
        var dateOffset: Long? = null

        /**
         * tradeClass and adjustType are sent as their value fields. dateOffset and needTradeHours
         * may be null.
         */
        override fun build(): SingleKlineRequest = applyTo(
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
        )
    }
}

/**
 * One kline batch for each trade class that ApiRequestBuilder.getTradeClasses yields, each
 * covering every stock with the request's period and adjust type; isAdd selects the sub method.
 */
private fun createSingleKlineSubRequest(
    marketCodes: List<Security2>,
    tradeClass: String,
    timePeriod: String,
    adjustType: String?,
    pushLevel: Int,
    isAdd: Boolean
): HXSubRequest {
    val codes = marketCodes.map { MarketCode(it.market, it.code) }
    val subObjList = mutableListOf<SubObj>()
    ApiRequestBuilder.getTradeClasses(tradeClass).forEach { tc ->
        val batch = KlineSubBatch().timePeriod(timePeriod)
        adjustType?.let { batch.adjustType(it) }
        subObjList.addAll(
            batch.subMethod(ApiRequestBuilder.getSubMethod(isAdd))
                .tradeClass(tc)
                .marketAndCodeList(codes)
                .buildSubObjList(pushLevel)
        )
    }
    return HXSubRequest.newSubRequest().addSubObjList(subObjList)
}
