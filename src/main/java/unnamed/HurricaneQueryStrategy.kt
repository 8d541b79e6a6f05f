/*
 * Fetches the securities described by a HurricaneSecuritiesSource through an asynchronous JSON
 * POST and reports them to a SecurityListCallback. query picks the unsorted path when the source
 * has no index id and the sorted path otherwise. Each path builds its own body and request,
 * enqueues the request, parses the reply with Gson into its own response model, and converts that
 * model into securities plus a total. Request failures, parse errors and conversion errors reach
 * onError with code 20, while an exception from onSecuritiesLoaded is only logged. No state is
 * kept between calls.
 */
package unnamed

import com.google.gson.Gson
import com.evtanix.android.biz_securities_indicator_fetcher.base.BusinessException
import com.evtanix.android.biz_watchlist_group_data_provider.base.HttpException
import com.evtanix.android.biz_securities_indicator_fetcher_model.QueryParam
import com.evtanix.android.biz_securities_indicator_fetcher_model.securities_source.HurricaneSecuritiesSource
import com.evtanix.android.biz_securities_indicator_fetcher_model.securities_source.SecuritiesSource
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class HurricaneQueryStrategy() : SecuritiesSourceQuery {

    override fun query(
        securitiesSource: SecuritiesSource,
        queryParam: QueryParam,
        securitiesSourceQueryCallback: SecurityListCallback,
        originalQueryCallback: TableDataCallback,
    ) {
        // Any other source type throws ClassCastException here, on the caller's thread, before a
        // request is built.
        val hurricaneSecuritiesSource = (securitiesSource as HurricaneSecuritiesSource)

        // The sorted path needs a range count and an order and throws without them; the unsorted
        // path needs neither.
        if (hurricaneSecuritiesSource.indexId == null) {
            queryNoSort(hurricaneSecuritiesSource, queryParam, securitiesSourceQueryCallback)
        } else {
            querySorted(hurricaneSecuritiesSource, queryParam, securitiesSourceQueryCallback)
        }
    }

    /**
     * Both request builders share one shape: a JSON body, a UTF-8 JSON media type and the quote
     * headers, with Source-Id added after setHeaders on top of those headers.
     */
    private fun buildNoSortRequest(
        hurricaneSecuritiesSource: HurricaneSecuritiesSource,
        queryParam: QueryParam,
    ): OkHttpCall {
        return HttpClientProvider.postString().apply {
            setContent(JSONObject(buildNoSortBody(hurricaneSecuritiesSource, queryParam)).toString())
            setMediaType("application/json; charset=utf-8".toMediaTypeOrNull())
            // Without a url on the source, the unsorted request goes to codesUrl(), while the
            // sorted one uses specificDataUrl().
            setUrl(hurricaneSecuritiesSource.url ?: codesUrl())
            setHeaders(quoteHeaders())
            addHeader("Source-Id", sifSourceId(hurricaneSecuritiesSource.sourceId))
        }.buildRequest()
    }

    private fun buildSortRequest(
        hurricaneSecuritiesSource: HurricaneSecuritiesSource,
        queryParam: QueryParam,
    ): OkHttpCall {
        return HttpClientProvider.postString().apply {
            setContent(JSONObject(buildSortBody(hurricaneSecuritiesSource, queryParam)).toString())
            setMediaType("application/json; charset=utf-8".toMediaTypeOrNull())
            setUrl(hurricaneSecuritiesSource.url ?: specificDataUrl())
            setHeaders(quoteHeaders())
            addHeader("Source-Id", sifSourceId(hurricaneSecuritiesSource.sourceId))
        }.buildRequest()
    }

    /**
     * Produces {include:[{type, values}]}, plus page_info only when a range exists. For example,
     * range start 20 and count 10 add page_begin 20 and page_size 10, and a null range sends no
     * paging at all.
     */
    private fun buildNoSortBody(
        hurricaneSecuritiesSource: HurricaneSecuritiesSource,
        queryParam: QueryParam,
    ) = buildMap <String, Any?>{
        put("include", listOf(
            mapOf(
                "type" to hurricaneSecuritiesSource.type.value,
                "values" to hurricaneSecuritiesSource.codes
            )
        ))

        queryParam.range?.let { range ->
            put("page_info", mapOf(
                "page_begin" to range.start,
                "page_size" to range.count
            ))
        }

    }

    /**
     * Puts the same type and codes under code_selectors and asks for one index. It throws
     * IllegalArgumentException when the range or order is missing, and because buildSortRequest
     * runs directly in querySorted, that exception reaches the caller of query instead of onError.
     */
    private fun buildSortBody(
        hurricaneSecuritiesSource: HurricaneSecuritiesSource,
        queryParam: QueryParam,
    ): Map<String, Any?> = mutableMapOf(
        "indexes" to listOf(
            mapOf("index_id" to hurricaneSecuritiesSource.indexId)
        ),
        "code_selectors" to mapOf(
            "include" to listOf(
                mapOf(
                    "type" to hurricaneSecuritiesSource.type.value,
                    "values" to hurricaneSecuritiesSource.codes
                )
            )
        ),
    ).apply {
        val range = queryParam.range
        // A null range throws on page_size while this map is built, so no request is sent.
        put("page_info", mapOf(
            "page_begin" to (range?.start ?: 0),
            "page_size" to (range?.count ?: throw IllegalArgumentException("Range in HurricaneSecuritiesSource is null"))
        ))

        val order = hurricaneSecuritiesSource.order ?: throw IllegalArgumentException("order is null")
        // idx 0 matches the position of the only entry in indexes; orderToString renders the
        // order.
        put("sort", listOf(
            mapOf(
                "idx" to 0,
                "type" to orderToString(order)
            )
        ))
    }.toMap()

    @Throws(BusinessException::class, HttpException::class)
    private fun parseNoSortResponse(response: Response): HurricaneNoSortResponseModel {
        // parseBody may throw the declared BusinessException or HttpException; the callers run
        // this inside runCatching, so those errors become onError with code 20.
        val dataStr = ResponseParser2.parseBody(response)
        FetcherLogger.debug(TAG, "parseNoSortResponse: $dataStr")
        return Gson().fromJson(dataStr, HurricaneNoSortResponseModel::class.java)
    }

    @Throws(BusinessException::class, HttpException::class)
    private fun parseSortResponse(response: Response): HurricaneResponseModel {
        val dataStr = ResponseParser2.parseBody(response)
        FetcherLogger.debug(TAG, "parseSortResponse: $dataStr")
        return Gson().fromJson(dataStr, HurricaneResponseModel::class.java)
    }

    private fun querySorted(
        hurricaneSecuritiesSource: HurricaneSecuritiesSource,
        queryParam: QueryParam,
        securitiesSourceQueryCallback: SecurityListCallback,
    ) {
        // Transport failures arrive in onFailure; every error path logs first and then calls
        // onError with the exception message.
        buildSortRequest(hurricaneSecuritiesSource, queryParam)
            .enqueue2(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    FetcherLogger.logErrorCode(TAG, 20, "requestInternal failed", e)
                    securitiesSourceQueryCallback.onError(20, "message: ${e.message}")
                }

                override fun onResponse(call: Call, response: Response) {
                    // An exception thrown by onSecuritiesLoaded is only logged, so onError
                    // never follows a successful load.
                    runCatching {
                        val result = parseSortResponse(response)
                        val securities = parseSecurityList(result)
                        // Any exception up to here, including one from a null or malformed body,
                        // is turned into onError by the onFailure below.
                        securities to result.total
                    }.onFailure { e ->
                        FetcherLogger.logErrorCode(TAG, 20, "onResponse failed", e)
                        securitiesSourceQueryCallback.onError(20, "message: ${e.message}")
                    }.onSuccess { (securities, totalSize) ->
                        runCatching {
                            securitiesSourceQueryCallback.onSecuritiesLoaded(securities, totalSize)
                        }.onFailure { e ->
                            FetcherLogger.logErrorCode(TAG, 20, "onSecuritiesLoaded failed", e)
                        }
                        // This debug line runs whether or not onSecuritiesLoaded threw.
                        FetcherLogger.debug(TAG, "onResponse: securities=$securities, totalSize=$totalSize")
                    }
                }

            })
    }

    private fun queryNoSort(
        hurricaneSecuritiesSource: HurricaneSecuritiesSource,
        queryParam: QueryParam,
        securitiesSourceQueryCallback: SecurityListCallback,
    ) {
        buildNoSortRequest(hurricaneSecuritiesSource, queryParam)
            .enqueue2(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    FetcherLogger.logErrorCode(TAG, 20, "requestInternal failed", e)
                    securitiesSourceQueryCallback.onError(20, "message: ${e.message}")
                }

                override fun onResponse(call: Call, response: Response) {
                    // An exception thrown by onSecuritiesLoaded is only logged, so onError
                    // never follows a successful load.
                    runCatching {
                        val result = parseNoSortResponse(response)
                        // The unsorted reply has its own model, so parseSecurities converts it
                        // instead of parseSecurityList.
                        val securities = parseSecurities(result)
                        securities to result.total
                    }.onFailure { e ->
                        FetcherLogger.logErrorCode(TAG, 20, "onResponse failed", e)
                        securitiesSourceQueryCallback.onError(20, "message: ${e.message}")
                    }.onSuccess { (securities, totalSize) ->
                        runCatching {
                            securitiesSourceQueryCallback.onSecuritiesLoaded(securities, totalSize)
                        }.onFailure { e ->
                            FetcherLogger.logErrorCode(TAG, 20, "onSecuritiesLoaded failed", e)
                        }
                        FetcherLogger.debug(TAG, "onResponse: securities=$securities, totalSize=$totalSize")
                    }
                }

            })
    }

    override fun cancel() {

    }

    companion object {
        private const val TAG = "HurricaneStrategy"
    }
}
