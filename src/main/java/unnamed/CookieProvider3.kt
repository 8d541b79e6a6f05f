/*
 * Returns the web view cookie from the UserProxyApi found through ServiceLocator3, falling back to
 * its last cookie when that is null.
 */
package unnamed

object CookieProvider3 {
    fun getCookie(): String {
        val userProxyApi = ServiceLocator3.getService(UserProxyApi::class.java, "UserProxyApiImpl")
        if (userProxyApi == null) {
            FetcherLogger.error("CookieProvider", "userProxyApi is null")
            // A missing service fails with ClassNotFoundException rather than returning any
            // cookie.
            throw ClassNotFoundException("not found userProxyApi")
        }

        var cookie = userProxyApi.webViewHexinCookie

        if (cookie == null) {
            FetcherLogger.warn("CookieProvider", "webViewCookie is null, use last cookie")
            cookie = userProxyApi.lastCookie
        }

        return cookie
    }

}
