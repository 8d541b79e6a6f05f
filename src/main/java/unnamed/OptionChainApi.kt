/*
 * Builds and parses the option service's HTTP calls. Each fetch function posts a Gson-built JSON
 * body to a URL from OptionApi.instance, adding a cookie and a program id header that must be
 * non-null. It hands the response to parseResponseBody, which unwraps the status envelope into the
 * raw data string or throws. buildOptionChain turns a chain response into call/put pairs per
 * strike, using fillMissingContracts to add empty placeholders so each strike has both a call and
 * a put.
 */
package unnamed

import com.google.gson.Gson
import com.evtanix.android.biz_quote_base_api.Security
import com.zenvivo.android.dslcard.option.service.provider.BusinessException
import com.zenvivo.android.dslcard.option.service.provider.HttpException
import com.zenvivo.android.dslcard.option.service.provider.IllegalDataException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull

fun fillMissingContracts(
    callContract: OptionContract?,
    putContract: OptionContract?,
    callOptionContracts: MutableList<OptionContract>,
    putOptionContracts: MutableList<OptionContract>
) {
    // Placeholders have empty code and market and copy the strike of the contract that exists; a
    // put at 105 with no call yields an empty call at 105. Nothing is added when both or neither
    // are present.
    if (callContract == null && putContract != null) {
        callOptionContracts.add(
            OptionContract(
                code = "",
                marketId = "",
                strikePrice = putContract.strikePrice,
                optionType = "call"
            )
        )
    }
    if (putContract == null && callContract != null) {
        putOptionContracts.add(
            OptionContract(
                code = "",
                marketId = "",
                strikePrice = callContract.strikePrice,
                optionType = "put"
            )
        )
    }
}

/**
 * Strikes are compared only between consecutive cells, so a strike that reappears later in the
 * list starts a new group.
 */
fun buildOptionChain(optionChainResponse: OptionChainResponse, security: SecurityOption): OptionChain {
    // 行权价最多保留两位小数
    val decimalFormat = DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.ROOT))
    val contracts = optionChainResponse.data
    val allContracts: MutableList<OptionContract> = mutableListOf()
    val callContracts: MutableList<OptionContract> = mutableListOf()
    val putContracts: MutableList<OptionContract> = mutableListOf()
    var lastStrikePrice: Double? = null
    var lastCall: OptionContract? = null
    var lastPut: OptionContract? = null
    contracts.cells.forEach { cell ->
        // fill empty call/put option if missing
        if (lastStrikePrice != null && lastStrikePrice != cell.strikePrice) {
            fillMissingContracts(lastCall, lastPut, callContracts, putContracts)
            lastCall = null
            lastPut = null
        }
        lastStrikePrice = cell.strikePrice

        val contract = OptionContract(
            code = cell.code,
            marketId = cell.market,
            strikePrice = runCatching { decimalFormat.format(cell.strikePrice) }.getOrNull()?.toDoubleOrNull(),
            optionType = cell.optionType
        )
        // Any cell that is not a call is treated as a put.
        if (contract.isCall) {
            callContracts.add(contract)
        } else {
            putContracts.add(contract)
        }
        if (contract.isCall) {
            lastCall = contract
        } else {
            lastPut = contract
        }
    }
    // also fill last element
    fillMissingContracts(lastCall, lastPut, callContracts, putContracts)

    // Output alternates call and put at the same index, e.g. [c100, p100, c105, p105], walking the
    // call list.
    callContracts.forEachIndexed { index, call ->
        allContracts.add(call)
        allContracts.add(putContracts[index])
    }
    return OptionChain(
        security = security,
        expDate = contracts.expDate,
        periodType = contracts.optionPeriod,
        daysToExp = contracts.daysToExp,
        contracts = allContracts
    )
}

/**
 * toMediaTypeOrNull returns null instead of throwing on an invalid string.
 */
val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaTypeOrNull()

@Throws(BusinessException::class, HttpException::class, IllegalDataException::class)
fun parseResponseBody(response: Response): String {
    // A non-2xx status becomes an HttpException with the HTTP message and code.
    if (!response.isSuccessful) {
        OptionCardConstants.optionCardTag.w(
            "RequestHelper",
            "parseResponse: requestUrl=${response.request.url} httpCode=${response.code}"
        )
        throw HttpException(response.message, response.code)
    }
    if (response.body == null) {
        OptionCardConstants.optionCardTag.w(
            "RequestHelper",
            "parseResponse: requestUrl=${response.request.url} body is null"
        )
        throw HttpException("request body is empty.", response.code)
    }

    val responseCode: Int
    val responseMessage: String
    val responseData: String
    try {
        // string() consumes the body stream, so it can be read only once.
        val jsonResponse = JSONObject(response.body!!.string())
        // A missing status_code defaults to -99999, which is non-zero and so ends in
        // BusinessException; a missing data field gives an empty string.
        responseCode = jsonResponse.optInt("status_code", -99999)
        responseMessage = jsonResponse.optString("status_msg", "")
        responseData = jsonResponse.optString("data")
        OptionCardConstants.optionCardTag.d(
            "RequestHelper",
            "parseResponse: requestUrl=${response.request.url} " +
                      "\n code=$responseCode, message=$responseMessage, data=$responseData"
        )
    } catch (e: Exception) {
        OptionCardConstants.optionCardTag.w(
            "RequestHelper",
            "parseResponse: requestUrl=${response.request.url} exception ",
            e
        )
        throw IllegalDataException("can not parse business data.", e)
    }
    // Only status 0 counts as success; any other code is raised with the server's message.
    if (responseCode != 0) {
        throw BusinessException(responseMessage, responseCode)
    }
    return responseData
}

fun fetchOptionChain(security: SecurityOption, expData: String? = null): OptionChainResponse? {
    // The body is {"symbol":{"type":"market_code","value":{"market":..,"code":..}}} plus
    // "exp_date" only when expData is not null.
    val body = buildMap<String, Any> {
        put(
            "symbol",
            mapOf(
                "type" to "market_code",
                "value" to mapOf("market" to security.marketId, "code" to security.code)
            )
        )
        if (expData != null) put("exp_date", expData)
    }
    return RequestBody.create(JSON_MEDIA_TYPE, Gson().toJson(body)).let {
        Request.Builder()
            .url(OptionApi.instance.url)
            .post(it)
            .addHeader("Cookie", CookieProvider2.getCookie()).apply {
                // requireNotNull throws IllegalArgumentException before any request is sent when
                // no program id is cached.
                val getCachedParam = OptionApi.instance.cachedParam
                requireNotNull(getCachedParam) { "program id is null" }
                addHeader("X-Auth-ProgId", getCachedParam)
            }.build()
            .let {
                OptionApi.instance.httpClient.newCall(it)
            }.execute().use {
                val responseData = parseResponseBody(it)
                try {
                    Gson().fromJson(responseData, OptionChainResponse::class.java)
                } catch (e: Exception) {
                    OptionCardConstants.optionCardTag.w("RequestHelper", "", e)
                    null
                }
            }
    }
}

fun fetchIndicators(
    securities: List<Security>, indicatorIds: List<String>
): Result<OptionIndicatorResponse> {
    val securityMap = securities.map { security ->
        mapOf(
            "code" to security.code,
            "market" to security.market
        )
    }
    // Unlike fetchOptionChain, this body uses "symbols" with a "values" list, one entry per
    // security.
    val indexMap = indicatorIds.map { id -> mapOf("index_id" to id) }
    val body = mapOf(
        "symbols" to mapOf("type" to "market_code", "values" to securityMap),
        "indexes" to indexMap
    )
    val request = RequestBody.create(JSON_MEDIA_TYPE, Gson().toJson(body)).let {
        Request.Builder()
            .url(OptionApi.instance.indexQueryUrl)
            .post(it)
            .addHeader("Cookie", CookieProvider2.getCookie()).apply {
                val getCachedParam = OptionApi.instance.cachedParam
                requireNotNull(getCachedParam) { "program id is null" }
                addHeader("X-Auth-ProgId", getCachedParam)
            }.build()
    }
    // Network, status and JSON failures become a failed Result, but the program id check runs
    // earlier, outside runCatching, so a missing id throws.
    return runCatching {
        OptionApi.instance.httpClient.newCall(request).execute().use {
            Gson().fromJson(
                parseResponseBody(it), OptionIndicatorResponse::class.java
            )
        }
    }
}

fun fetchOptionInfo(optionCode: String, optionMarket: String): OptionInfoResponse {
    // A single lookup is sent as a batch of one.
    return fetchOptionInfoBatch(listOf(Security2(optionMarket, optionCode)))
}

fun fetchOptionInfoBatch(list: List<Security2>): OptionInfoResponse {
    // Gson serializes the Security2 items directly, so their field names become the keys inside
    // "values".
    val body = buildMap<String, Any> {
        put(
            "symbols",
            mapOf("type" to "market_code", "values" to list)
        )
    }
    val optionInfoResponse: OptionInfoResponse = RequestBody.create(JSON_MEDIA_TYPE, Gson().toJson(body)).let {
        Request.Builder()
            .url(OptionApi.instance.optionInfoUrl)
            .post(it)
            .addHeader("Cookie", CookieProvider2.getCookie()).apply {
                val getCachedParam = OptionApi.instance.cachedParam
                requireNotNull(getCachedParam) { "program id is null" }
                addHeader("X-Auth-ProgId", getCachedParam)
            }.build()
    }.let {
        OptionApi.instance.httpClient.newCall(it).execute()
    }.use {
        // Nothing is caught here: any exception from the call, parseResponseBody or Gson reaches
        // the caller.
        Gson().fromJson(parseResponseBody(it), OptionInfoResponse::class.java)
    }
    return optionInfoResponse
}
