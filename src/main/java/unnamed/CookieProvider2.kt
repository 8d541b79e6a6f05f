/*
 * Returns a cookie string from a user proxy service found through ServiceLocator3, and repeats the
 * lookup on each call while it is still null. A non-empty web-view cookie wins; otherwise the last
 * cookie is returned.
 */
package unnamed

object CookieProvider2 {
    private const val CLASS_NAME = "CookieProvider"

    private var userProxyApi: UserProxyApi? = ServiceLocator3.getService(UserProxyApi::class.java, "UserProxyApiImpl")

    fun getCookie(): String {
        if (userProxyApi==null){
            userProxyApi = ServiceLocator3.getService(UserProxyApi::class.java, "UserProxyApiImpl")
        }
        // A local copy lets the null check smart-cast, since the field is a mutable var.
        val proxyApi = userProxyApi
        if (proxyApi == null) {
            ILoggerDelegate3.getLogger().error(CLASS_NAME, "getCookie: userProxyApi is null")
            // A missing service gives an empty string, while a missing cookie below throws.
            return ""
        }
        val webViewCookie = proxyApi.getWebViewHexinCookie()
        if (!webViewCookie.isNullOrEmpty()) {
            ILoggerDelegate3.getLogger().debug(CLASS_NAME, "getCookie: webViewCookie=$webViewCookie")
            return webViewCookie
        }
        if (proxyApi.getLastCookie().isNullOrEmpty()) {
            ILoggerDelegate3.getLogger().error(CLASS_NAME, "getCookie: cookie is null or empty, lastCookie=${proxyApi.getLastCookie()}")
            throw IllegalArgumentException("cookie is null or empty")
        }
        return proxyApi.getLastCookie()
    }
}
