/*
 * Sends a request through the given Method with headers holding the user's cookie and a JSON
 * content type, then passes the call to enqueue, which maps OkHttp's async callback onto
 * FollowedGroupRequest.Callback. Transport failures and parse failures both go to onException, and
 * onSuccess fires only when parsing yields a non-null body.
 */
package unnamed

import com.evtanix.android.biz_watchlist_group_data_provider.followed_gorup.repo.Method
import java.io.IOException
import okhttp3.Call
import okhttp3.Response

/**
 * @brief  带Cookie的HttpClient
 */
internal class CookieHttpClient {
    /**
     * 使用Cookie发送请求
     *
     * @param method 请求方式
     * @param url 请求url
     * @param cookie 用户cookie
     * @param params 请求参数
     * @param callback 请求结果回调
     */
    fun request(
        method: Method, url: String, cookie: String, params: Map<String, Any>,
        callback: FollowedGroupRequest.Callback
    ) {
        val headers = buildHeaders(cookie)
        val requester = method.execute(url, params, headers)
        enqueue(requester, callback)
    }

    /**
     * 构建请求头
     */
    fun buildHeaders(cookie: String): Map<String, String> {
        return mapOf(
            "Cookie" to cookie,
            "Content-Type" to "application/json",
        )
    }

    /**
     * 统一处理请求
     */
    fun enqueue(requester: OkHttpCall, callback: FollowedGroupRequest.Callback) {
        requester.enqueue2(object : okhttp3.Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback.onException(e)
            }
            override fun onResponse(call: Call, res: Response) {
                // A parse exception is reported here and turned into null, so the success branch
                // below is skipped.
                val body = try {
                    ResponseParser2.parseBody(res)
                } catch (e: Exception) {
                    callback.onException(e)
                    null
                }
                // If the parser returns null without throwing, neither callback fires.
                if (body != null) {
                    callback.onSuccess(body)
                }
            }
        })
    }
}
