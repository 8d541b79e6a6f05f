/*
 * Sends a GET through a cookie-carrying client. The params optionally gain a "biz" entry, and
 * results arrive through Callback.
 */
package unnamed

import com.evtanix.android.biz_watchlist_group_data_provider.followed_gorup.repo.Method

/**
 * 描述：关注组请求的网络库封装
 */
internal class FollowedGroupRequest(
    private val url: String,
    private val params: Map<String, Any>,
    private val needDefaultParams: Boolean = true
) {
    private val client = CookieHttpClient()

    private fun getParamsWithBiz(): Map<String, Any> {
        return if (needDefaultParams) {
            // Works on a copy, so the caller's map is unchanged; any "biz" the caller set is
            // overwritten.
            params.toMutableMap().apply { this["biz"] = "selfstock" }.toMap()
        } else {
            params
        }
    }

    fun request(cookie: String, callback: Callback) {
        client.request(Method.GET, url, cookie, getParamsWithBiz(), callback)
    }

    interface Callback {
        fun onSuccess(result: String)
        fun onException(e: Exception)
    }
}
