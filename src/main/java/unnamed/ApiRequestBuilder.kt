/*
 * Builds HXRequest builders for quote APIs: buildRequest points the request object at the API's
 * URL, serializes it with the shared Gson and hands the JSON to createBuilder, which wraps it with
 * the API name and picks a service type. Helpers expose that Gson, map an add flag to a subscribe
 * method and expand trade-class filters.
 */
package unnamed

import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.zenvivo.android.b2c.gms.constant.HXGMSConst
import com.zenvivo.android.b2c.gms.request.HXRequest

/**
 * 接口请求构造器
 */
object ApiRequestBuilder {

    /**
     * LONG_OR_DOUBLE parses untyped numbers as Long when integral and Double otherwise, and
     * disabling HTML escaping keeps characters such as < and = literal in request bodies.
     */
    private val gson = GsonBuilder()
        .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
        .disableHtmlEscaping()
        .create()

    /**
     * For example, "sort" gives 12, the three indicator APIs give 13, and any other name gives 10.
     */
    fun getServiceType(api: String): Int {
        return when(api){
            "sort" -> 12
            "indicator_info" -> 13
            "indicator_kline" -> 13
            "indicator_days_kline" -> 13
            else -> 10
        }
    }

    /**
     * 分行情请求构造
     */
    fun buildRequest(
        api: String,
        req: HXRequestBuilderBase,
        marketId: String?
    ): HXRequest.Builder {
        // Must come before toJson, because the JSON is taken from req's state at that moment.
        req.customHost = ApiEndpointConfig.buildApiUrl(api, marketId)
        val json = gson.toJson(req)
        return createBuilder(api, json, false, marketId)
    }

    /**
     * 分行情请求构造
     */
    fun createBuilder(
        api: String,
        req: String,
        isUniversalRequest: Boolean,
        marketId: String?
    ): HXRequest.Builder {
        // req is inserted raw, so it must already be JSON: api "sort" with {"a":1} gives
        // {"api":"sort", "req":{"a":1}}.
        val requestBody = "{\"api\":\"$api\", \"req\":$req}"
        val builder = HXRequest.Builder()
            .setServiceType(getServiceType(api))
            .setApiName(api)
            .setIsFromUniversal(isUniversalRequest)
            .setRequestBodyStr(requestBody)
        return builder
    }

    fun getGson(): Gson {
        return gson
    }

    fun getSubMethod(isAdd: Boolean): HXGMSConst.SubMethod {
        return if (isAdd) HXGMSConst.SubMethod.METHOD_ADD else HXGMSConst.SubMethod.METHOD_CANCEL
    }

    /**
     * ALL expands to the three sessions; null gives a list holding one empty string.
     */
    fun getTradeClasses(tradeClass: String?): List<String> {
        if (tradeClass == TradeClass.ALL.value) {
            return listOf(TradeClass.PRE_MARKET.value, TradeClass.INTRADAY.value, TradeClass.POST_MARKET.value)
        } else {
            return listOf(tradeClass ?: "")
        }
    }

    /**
     * Parses json into the given type with this builder's gson; a body that does not parse gives null.
     */
    fun <T> fromJson2(json: String, type: java.lang.reflect.Type): T? {
        return try {
            gson.fromJson<T>(json, type)
        } catch (e: com.google.gson.JsonParseException) {
            null
        }
    }
}
