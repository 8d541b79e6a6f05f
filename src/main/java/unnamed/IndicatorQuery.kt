/*
 * Posts one JSON query per request call, asking for indicator data on stock codes grouped by
 * market, optionally sorted and paged, and passes the parsed model or null to one registered
 * callback. request stores every parameter in fields, then enqueue builds the OkHttp request from
 * them and runs it asynchronously. The build helpers read those fields, so they only work after
 * request has set them. Set the callback before request, because the response reads it when it
 * arrives.
 */
package unnamed

import com.google.gson.Gson
import com.evtanix.android.biz_securities_indicator_fetcher_model.Indicator
import com.evtanix.android.biz_securities_indicator_fetcher_model.Order
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import kotlin.properties.Delegates
import okhttp3.MediaType.Companion.toMediaTypeOrNull

internal class IndicatorQuery(private val traceId: String) {

    private var callback: ((IndicatorDataModel?) -> Unit)? = null

    private lateinit var indicators: List<Indicator>
    private lateinit var stocks: List<String>
    private lateinit var markets: List<String>
    private var sortId: String? = null

    /**
     * The notNull delegate throws IllegalStateException if this is read before request assigns it.
     */
    private var sortOrder: Int by Delegates.notNull()

    /**
     * Only an exact match with Order.DESCENDING's value gives "desc"; any other int gives "asc".
     */
    private fun getSortOrder() = if (sortOrder == Order.DESCENDING.value) "desc" else "asc"

    private var startRow: Int? = null
    private var rowCount: Int? = null

    private var activeCall: OkHttpCall? = null


    private fun buildRequest() = HttpClientProvider
        .postString()
        .setContent(JSONObject(buildRequestBody()).toString())
        .setMediaType("application/json; charset=utf-8".toMediaTypeOrNull())
        .setUrl(URL)
        .setHeaders(buildHeaders())
        .buildRequest()

    private fun buildMarketQueries(): List<Map<String, Any>> {
        // markets and stocks are parallel lists, where markets[i] is the market of stocks[i]. For
        // example, markets [SH, SZ, SH] with stocks [a, b, c] gives [{SH, [a, c]}, {SZ, [b]}], in
        // first-seen market order. stocks must be at least as long as markets, or stocks[index]
        // throws.
        return markets.toSet().map { market ->
            val marketStocks = markets.mapIndexed { index, s -> if (s == market) stocks[index] else null }
            mapOf("market" to market, "codes" to marketStocks.filterNotNull())
        }
    }

    private fun buildHeaders(): Map<String, String?> {
        return mapOf(
            "Cookie" to CookieProvider3.getCookie(),
            "Content-Type" to "application/json",
            "source" to "android",
            "sw8" to traceId
        )
    }
    private fun buildRequestBody(): Map<String, Any> {
        val requestBody: MutableMap<String, Any> = mutableMapOf(
            "data_ids" to indicators.map { it.queryId },
            "include" to mapOf("type" to "codes", "codes" to buildMarketQueries())
        )
        
        // Paging is sent only together with a sort id. It defaults to row 0 and to a page size
        // covering all stocks.
        if (sortId != null) {
            requestBody += mapOf(
                "sort_id" to sortId!!,
                "sort_type" to getSortOrder(),
                "page_begin" to (startRow ?: 0),
                "page_size" to (rowCount ?: stocks.size)
            )
        }

        return requestBody.toMap()
    }

    private fun parseResult(response: Response): IndicatorDataModel? {
        return try {
            val resultStr = ResponseParser2.parseBody(response)

            Logger.debug(TAG, "transformResultStr: $resultStr")
            val data = Gson().fromJson(resultStr, IndicatorDataModel::class.java)
            if (data.hasAnyFlagged()) {
                Logger.logErrorCode(
                    TAG,
                    30,
                    "containInvalidData")
            }
            if (data.noneFlagged()) null else data
        } catch (e: Exception) {
            Logger.logErrorCode(TAG, 40, "handleResult:", e)
            null
        }
    }

    fun request(indicators: List<Indicator>,
            stocks: List<String>,
            markets: List<String>,
            sortId: String? = null,
            sortOrder: Int,
            startRow: Int? = null,
            rowCount: Int? = null
    ) {
        this.indicators = indicators
        this.stocks = stocks
        this.markets = markets
        this.sortId = sortId
        this.sortOrder = sortOrder
        this.startRow = startRow
        this.rowCount = rowCount

        // Clearing activeCall makes enqueue build a fresh request from the new fields instead of
        // reusing the previous call.
        activeCall = null
        enqueue()
    }

    private fun enqueue() {
        val call = activeCall ?: buildRequest().also { activeCall = it }
        call.enqueue2(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.logErrorCode(TAG, 20, "requestInternal failed", e)
                // Both outcomes invoke the callback on the thread the HTTP client delivers on; if
                // the callback is null at that moment, the result is dropped.
                callback?.invoke(null)
            }

            override fun onResponse(call: Call, response: Response) {
                val result = parseResult(response)
                callback?.invoke(result)

                Logger.debug(TAG, "onResponse: $result")
            }
        })
    }

    fun setCallback(callBack: ((IndicatorDataModel?) -> Unit)?) {
        callback = callBack
    }

    companion object {
        private const val TAG = "AimeRequester"
        private const val URL = "https://dataq.example/header/v1/dataquery"
    }
}
