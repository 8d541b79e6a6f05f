/*
 * Implements a watchlist group strategy that turns add, delete, modify and query requests into
 * text messages sent through NetworkService. config must accept a BusinessContext before other
 * calls, since its appName and userId are interpolated into every message. The add, delete and
 * modify calls share buildMessage, which encodes the securities as codes and markets. Exceptions
 * thrown synchronously are reported to the callback through handleException, and replies arrive in
 * the send lambda, which calls onData and then onComplete.
 */
package com.evtanix.android.biz_watchlist_group_data_provider.default_watchlist_group

import com.evtanix.android.biz_quote_base_api.Security
import com.evtanix.android.biz_watchlist_group_data_provider.base.BusinessException
import com.zenvivo.android.ugc_api.IUgcStrategyApi
import com.zenvivo.android.ugc_api.model.BusinessContext
import com.zenvivo.android.ugc_api.model.RequestParams
import com.sankuai.waimai.router.annotation.RouterService
import java.util.Locale
import unnamed.DataCallback3
import unnamed.ErrorInfo2
import unnamed.NetworkService
import unnamed.parseSecurities

/**
 * 类描述：默认自选股分组的TCP请求实现。
 **/
@RouterService
class WatchlistGroupTcpImpl : IUgcStrategyApi<List<Security>> {
    /**
     * Set only by a successful config call and null until then, so earlier requests interpolate
     * the text "null".
     */
    private var businessContext: BusinessContext? = null
    private val networkService = NetworkService()

    // 构建消息
    private fun buildMessage(api: String, params: RequestParams<List<Security>>, option: String): String {
        val content = generateContent(params.content)
        // For example, appName "app" and content "A|B,X|Y" give "from=app&selfstock=A|B,X|Y".
        var postParam = "from=${businessContext?.appName}&selfstock=$content"
        if (params.addMode != null) {
            // The addMode enum name is lowercased with the default locale.
            postParam += "&add_mode=${params.addMode?.name?.lowercase(Locale.getDefault())}"
        }
        // The option string is appended verbatim, so callers must start it with "&".
        postParam += "&version=${params.version}$option"
        // The header fields are separated by CRLF, and the user id travels in an extension header
        // rather than in postParam.
        return "host=ugc_selfstock\r\n" +
                "url=$api\r\n" +
                "postParam=$postParam\r\n" +
                "extensionHeader=userid:${businessContext?.userId}"
    }

    // 生成自选股内容
    private fun generateContent(securities: List<Security>?): String {
        // 请勿传空自选列表
        if (securities.isNullOrEmpty()) {
            // The -3 status reaches the callback through handleException, so an empty list never
            // produces a network request.
            throw BusinessException("add securities is empty", -3)
        }
        // 代码
        val codes = securities.joinToString("|") { it.code }
        // 市场
        val markets = securities.joinToString("|") { it.market }
        // Codes and markets are matched by position, so securities (A, X) and (B, Y) encode as
        // "A|B,X|Y".
        return "$codes,$markets"
    }

    // 异常处理
    private fun handleException(throwable: Throwable, callback: DataCallback3<List<Security>>?) {
        if (throwable is BusinessException) {
            // Business failures keep their own status code and message.
            callback?.onError(ErrorInfo2(throwable.statusCode, throwable.errorMsg))
        } else {
            // 其他异常
            callback?.onError(ErrorInfo2(-1001, throwable.message))
        }
    }

    override fun add(params: RequestParams<List<Security>>, callback: DataCallback3<List<Security>>?) {
        try {
            val message = buildMessage("optdata/selfstock/open/api/v1/add", params, "&align_when_outdated=1")
            // On reply, the request's own content is echoed back with the server version, which
            // defaults to 0 when absent.
            networkService.send(message) {
                // 更新数据
                callback?.onData(params.content ?: arrayListOf(), it.version ?: 0L)
                callback?.onComplete()
            }
        } catch (throwable: Throwable) {
            handleException(throwable, callback)
        }
    }

    override fun config(businessContext: BusinessContext): Boolean {
        // A rejected context returns false and leaves any previously stored context in place.
        if (businessContext.bizName != "selfstock" || businessContext.requestMode != BusinessContext.RequestMode.SOCKET_COMPONENT) {
            return false
        }
        this.businessContext = businessContext
        return true
    }

    override fun delete(params: RequestParams<List<Security>>, callback: DataCallback3<List<Security>>?) {
        try {
            val message = buildMessage("optdata/selfstock/open/api/v1/delete", params, "&align_when_outdated=1")
            networkService.send(message) {
                // 更新数据
                callback?.onData(params.content ?: arrayListOf(), it.version ?: 0L)
                callback?.onComplete()
            }
        } catch (throwable: Throwable) {
            handleException(throwable, callback)
        }
    }

    override fun modify(params: RequestParams<List<Security>>, callback: DataCallback3<List<Security>>?) {
        try {
            // A null content gives a num of 0, but buildMessage still throws -3 for it.
            val num = params.content?.size ?: 0
            val option = "&align_when_outdated=1&num=$num"
            val message = buildMessage("optdata/selfstock/open/api/v1/modify", params, option)
            networkService.send(message) {
                callback?.onData(params.content ?: arrayListOf(), it.version ?: 0L)
                callback?.onComplete()
            }
        } catch (throwable: Throwable) {
            handleException(throwable, callback)
        }
    }

    override fun modifyProperty(
        params: RequestParams<List<Security>>,
        callback: DataCallback3<List<Security>>?
    ) {
        // Thrown straight to the caller instead of being reported through the callback.
        throw IllegalArgumentException("not support in default watchlist group")
    }

    override fun query(params: RequestParams<List<Security>>, callback: DataCallback3<List<Security>>?) {
        try {
            // Unlike the mutating calls, query passes the app name in the URL and sends no
            // postParam or version.
            val message = "host=ugc_selfstock\r\n" +
                    "url=optdata/selfstock/open/api/v1/query?from=${businessContext?.appName}\r\n" +
                    "extensionHeader=userid:${businessContext?.userId}"
            networkService.send(message) {
                // 更新数据
                val securities = parseSecurities(it.content)
                callback?.onData(securities, it.version ?: 0L)
                callback?.onComplete()
            }
        } catch (throwable: Throwable) {
            handleException(throwable, callback)
        }
    }

}
