/*
 * Queries indicator values for a set of securities over HTTP and returns them as TableData. query
 * refuses to run until setHttpConfig has supplied a config whose headers include Source-Id.
 * Otherwise buildCall turns the QueryParam into a JSON POST of index descriptions and market:code
 * selectors, and query enqueues it with a QueryCallback. handleResult parses the body with Gson
 * and matches each value cell to a requested indicator by its position in the response's index
 * list. Failures reach the caller as codes: 10 for missing configuration, 20 for transport errors
 * and 30 for unusable responses.
 */
package unnamed

import com.google.gson.Gson
import com.evtanix.android.biz_quote_base_api.Security
import com.evtanix.android.biz_securities_indicator_fetcher_model.CellValue
import com.evtanix.android.biz_securities_indicator_fetcher_model.HurricaneIndicator
import com.evtanix.android.biz_securities_indicator_fetcher_model.Indicator
import com.evtanix.android.biz_securities_indicator_fetcher_model.QueryParam
import com.evtanix.android.biz_securities_indicator_fetcher_model.SecurityValue
import com.evtanix.android.biz_securities_indicator_fetcher_model.TableData
import com.sankuai.waimai.router.annotation.RouterService
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import org.json.JSONObject

/**
 * 飓风数据源
 *
 * 使用时必须通过 Config.httpConfigMap 设置请求头中的 “Source-Id”
 */
@RouterService
internal class HurricaneDataSource(): QueryDataSource {

    companion object {
        const val NAME: String = "HurricaneDataSource"
        private const val TAG: String = "HurricaneDataSource"
    }

    /**
     * Set by setHttpConfig; its headers supply both the extra request headers and the required
     * Source-Id.
     */
    private var httpDataSourceConfig: RequestInfo2? = null

    /**
     * 封装请求
     */
    private fun buildCall(queryParam: QueryParam): OkHttpCall {
        val headers = httpDataSourceConfig?.getHeaders() ?: emptyMap()

        val api = specificDataUrl()

        // The config headers are added after quoteHeaders(), so on a key clash the config value
        // wins in the merged map; Source-Id is then added again through sifSourceId.
        return HttpClientProvider.postString()
            .setContent(JSONObject(this.generateParams(queryParam)).toString())
            .setMediaType("application/json; charset=utf-8".toMediaTypeOrNull())
            .setUrl(api)
            .setHeaders(quoteHeaders() + headers)
            .addHeader("Source-Id", sifSourceId(headers["Source-Id"].orEmpty()))
            .buildRequest()
    }

    /**
     * 组装请求参数
     */
    private fun generateParams(queryParam: QueryParam): Map<String, Any?> {
        //指标数据
        val indexes = queryParam.indicators.map { indicatorRequest ->
            val indexMap = mutableMapOf<String, Any?>()
            indexMap["index_id"] = indicatorRequest.queryId
            // Only HurricaneIndicator requests carry time type, timestamp and attribute; any other
            // indicator sends just index_id.
            if (indicatorRequest is HurricaneIndicator) {
                indexMap["time_type"] = indicatorRequest.code
                indexMap["timestamp"] = indicatorRequest.label
                indexMap["attribute"] = indicatorRequest.params
            }
            indexMap
        }

        //股票列表
        val selectors = queryParam.securities.toSet().map {
            "${it.market}:${it.code}"
        }
        val sortIndicator = queryParam.sortIndicator

        return mutableMapOf(
            "indexes" to indexes,
            "code_selectors" to mapOf(
                "include" to listOf(
                    mapOf(
                        "type" to "stock_code",
                        "values" to selectors
                    )
                )
            )
        ).toMap()
    }

    private fun getSourceIdFromConfig(): String? {
        return httpDataSourceConfig?.getHeaders()?.get("Source-Id")
    }

    class QueryCallback internal constructor(
        private val callback: TableDataCallback,
        private val dataSource: HurricaneDataSource,
        private val queryParam: QueryParam
    ) : Callback {

        /**
         * Transport failures are reported with code 20 and the exception message.
         */
        override fun onFailure(call: Call, e: IOException) {
            FetcherLogger.logErrorCode(TAG, 20, "requestInternal failed", e)
            callback.onError(20, "message: ${e.message}")
        }

        override fun onResponse(call: Call, response: Response) {
            // handleResult returns null on any parsing or mapping error, and that null becomes
            // code 30.
            val result = dataSource.handleResult(queryParam, response)
            if (result == null) {
                callback.onError(30, "handle result failed.")
            } else {
                callback.onDataReceived(result)
            }
            FetcherLogger.debug(TAG, "onResponse: $result")
        }
    }

    internal fun handleResult(queryParam: QueryParam, response: Response): TableData? {
        return try {
            val transformResultStr: String = ResponseParser2.parseBody(response)
            FetcherLogger.debug(TAG, "transformResultStr: $transformResultStr")
            val parseObject = Gson().fromJson(transformResultStr, HurricaneResponseModel::class.java)
            // A null parse result fails the !! check, so it is caught below like any other
            // exception and logged with code 40.
            transformToTableData(queryParam, parseObject!!)
        } catch (e: Exception) {
            FetcherLogger.logErrorCode(TAG, 40, "handleResult:", e)
            null
        }
    }

    override fun query(queryParam: QueryParam, onCallBack: TableDataCallback) {
        //必须设置sourceId
        val sourceId = getSourceIdFromConfig()
        // Without a config, or without a non-empty Source-Id header, the request is never sent and
        // the callback gets code 10.
        if (httpDataSourceConfig == null || sourceId.isNullOrEmpty()) {
            val log = "HurricaneDataSource must set Source-Id through Config.httpConfigMap"
            onCallBack.onError(10, log)
            return
        }

        buildCall(queryParam).enqueue2(QueryCallback(onCallBack, this@HurricaneDataSource, queryParam))
    }

    override fun setHttpConfig(httpDataSourceConfig: RequestInfo2?) {
        this@HurricaneDataSource.httpDataSourceConfig = httpDataSourceConfig
    }

    override fun cancel() {
    }

    override fun getName(): String {
        return NAME
    }

    private fun transformToTableData(queryParam: QueryParam, model: HurricaneResponseModel): TableData {
        val indexIds = model
            .indexes
            ?.map { indexModel -> indexModel.indexId }
        // A response without an index list yields an empty table, because its value cells cannot
        // be matched to indicators.
        if (indexIds == null) {
            return TableData(emptyList())
        }

        // If two indicators share a queryId, the later one wins.
        val indexIdToIndicator = queryParam.indicators.associateBy { indicator -> indicator.queryId }
        // 获取响应中带回来的数据
        val modelSecurityValues = mutableMapOf<Security, List<ValueCell>?>()
        model.data?.forEach {
            // Codes are split at the colon, market first; an entry with fewer than two parts, or
            // one rejected by Security.createOrNull, is skipped, and a repeated security keeps its
            // last values.
            val securityCodes = it.securityCode?.split(":")
            if (securityCodes == null || securityCodes.size < 2) {
                return@forEach
            }

            val market = securityCodes[0] //市场在前
            val stockCode = securityCodes[1] //股票在后
            val security = Security.createOrNull(stockCode, market)
            if (security != null) {
                modelSecurityValues[security] = it.values
            }
        }

        // The rows come from parseSecurityList; a security listed there with no returned values
        // still gets a row, with an empty value map.
        val parseSecurityList = parseSecurityList(model)
        // 拼凑完整数据
        val securityValueList = parseSecurityList.map { security ->
            val indicatorValue = mutableMapOf<Indicator, CellValue>()
            modelSecurityValues[security]?.forEach { valueCell ->
                val index = valueCell.idx
                // idx is a position in the response's index list: with indexes [A, B], a cell with
                // idx 1 resolves to B and then to the indicator whose queryId is B. An absent or
                // out-of-range idx resolves to a null id, and cells matching no indicator are
                // dropped.
                val indexId = indexIds.getOrNull(index ?: -1)
                val indicator = indexIdToIndicator[indexId] ?: return@forEach
                // A null value is stored as an empty string.
                indicatorValue[indicator] = CellValue.FACTORY.newStringValue(valueCell.value ?: "")
            }
            SecurityValue(security, indicatorValue)
        }
        return TableData(securityValueList)
    }
}
