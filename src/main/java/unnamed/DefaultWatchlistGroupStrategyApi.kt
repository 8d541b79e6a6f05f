/*
 * Serves add, delete, modify and query requests for the default watchlist group's securities, and
 * reports each outcome through the caller's callback. Each operation reads
 * WatchlistGroupConfig.headers, calls the network service and uses its returned result. On success
 * it passes securities and the response's total count to onData, then calls onComplete. Any
 * throwable goes to handleException, which turns it into an error code and message for onError and
 * reports it with the headers and the operation type. config accepts only the selfstock business
 * in HTTP component mode, and stores that context.
 */
package unnamed

import com.evtanix.android.biz_quote_base_api.Security
import com.evtanix.android.biz_watchlist_group_data_provider.base.BusinessException
import com.evtanix.android.biz_watchlist_group_data_provider.default_watchlist_group.WatchlistGroupNetworkService
import com.evtanix.android.biz_watchlist_group_data_provider_model.RequestContent
import com.evtanix.android.biz_watchlist_group_data_provider_model.RequestException
import com.zenvivo.android.ugc_api.IUgcStrategyApi
import com.zenvivo.android.ugc_api.model.BusinessContext
import com.zenvivo.android.ugc_api.model.OperationType
import com.zenvivo.android.ugc_api.model.RequestParams
import com.sankuai.waimai.router.annotation.RouterService

@RouterService
class DefaultWatchlistGroupStrategyApi : IUgcStrategyApi<List<Security>> {

    private val networkService = WatchlistGroupNetworkService()

    private var businessContext: BusinessContext? = null

    /**
     * Builds the report payload as JSON from all request headers plus an errorMsg entry, which is
     * empty when the message is null. The entry is put last, so it overwrites a header of the same
     * name.
     */
    private fun generateErrorMsg(headers: Map<String, String>, msg: String?): String {
        val map = mutableMapOf<String, String>().apply {
            putAll(headers)

            put("errorMsg", msg ?: "")
        }

        return JsonUtil.toJson(map)
    }

    // 异常处理
    private fun handleException(
        throwable: Throwable, callback: DataCallback3<List<Security>>?,
        headers: Map<String, String>,
        operationType: OperationType
    ) {
        // Business errors keep their server status code and message. Any other throwable is
        // reported as -1001 with its own message, which may be null.
        val message = throwable.message

        // 检查是否是业务异常
        val (errorCode, errorMsg) = when (throwable) {
            is BusinessException -> {
                throwable.statusCode to throwable.errorMsg
            }

            else -> -1001 to message
        }

        // onError gets the bare message, while the report below carries it wrapped together with
        // the headers.
        callback?.onError(
            ErrorInfo2(errorCode, errorMsg)
        )

        // 自选异常数据上报
        val exception = RequestException(errorCode, generateErrorMsg(headers, errorMsg))
        WatchlistGroupConfig.reportQueryException(
            RequestContent.DEFAULT_WATCHLIST_GROUP_SECURITY,
            exception, operationType
        )
    }

    override fun add(params: RequestParams<List<Security>>, callback: DataCallback3<List<Security>>?) {
        // Headers are read once, so the request and any error report use the same values.
        val headers = WatchlistGroupConfig.headers

        try {
            val result = networkService.addSecurities(params, headers)
            // onData echoes the request's own content, or an empty list if it is null, rather than
            // securities from the response. The count falls back to 0.
            callback?.onData(
                params.content ?: ArrayList(),
                result.totalCount ?: 0
            )
            callback?.onComplete()
        } catch (e: Throwable) {
            handleException(e, callback, headers, OperationType.ADD)
        }
    }

    override fun config(businessContext: BusinessContext): Boolean {
        // Both conditions must hold. Returning false tells the caller this strategy does not
        // handle the context, and leaves any earlier stored context in place.
        if (businessContext.bizName == "selfstock" && businessContext.requestMode == BusinessContext.RequestMode.HTTP_COMPONENT) {
            this.businessContext = businessContext
            return true
        }
        return false
    }

    override fun delete(params: RequestParams<List<Security>>, callback: DataCallback3<List<Security>>?) {
        val headers = WatchlistGroupConfig.headers
        try {
            val result = networkService.deleteSecurities(params, headers)
            callback?.onData(
                params.content ?: ArrayList(),
                result.totalCount ?: 0
            )
            callback?.onComplete()
        } catch (e: Throwable) {
            handleException(e, callback, headers, OperationType.DELETE)
        }
    }


    override fun modify(params: RequestParams<List<Security>>, callback: DataCallback3<List<Security>>?) {
        val headers = WatchlistGroupConfig.headers
        try {
            val result = networkService.updateSecurities(params, headers)

            callback?.onData(params.content ?: ArrayList(), result.totalCount ?: 0)
            callback?.onComplete()
        } catch (e: Throwable) {
            handleException(e, callback, headers, OperationType.MODIFY)
        }
    }

    override fun modifyProperty(params: RequestParams<List<Security>>, callback: DataCallback3<List<Security>>?) {
        // Always throws and never calls the callback, so property edits cannot be routed to this
        // strategy.
        throw IllegalArgumentException("not support in default watchlist group")
    }

    override fun query(params: RequestParams<List<Security>>, callback: DataCallback3<List<Security>>?) {
        val headers = WatchlistGroupConfig.headers

        val result: WatchlistResponse
        try {
            result = networkService.fetchWatchlistGroups(headers)
            // Unlike the write operations, query hands back securities parsed from the response
            // body, not the request content.
            callback?.onData(parseSecurities(result.body), result.totalCount ?: 0)
            callback?.onComplete()
        } catch (e: Throwable) {
            handleException(e, callback, headers, OperationType.QUERY)
        }
    }
}
