/*
 * Refreshes the user's login cookies over the network and hands the result to three consumers. The
 * first is a cached "name=value" string tied to a user id. The second is a LiveData holding the
 * cookie list. The third is the WebView cookie store for each listed domain. requestCookie answers
 * at once from the cache when it matches the user; otherwise it queues the listener until the next
 * cookieReFresh succeeds. updateCookie edits one cookie in the last posted list, so it does
 * nothing before a refresh has posted one.
 */
package com.alrivia.android.refresh

import android.text.TextUtils
import android.webkit.CookieManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.httpService.HttpServiceManager
import com.alrivia.business.user.UserOwner
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxSubscribe
import com.galvotro.alrivia.GalvoTroManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.Cookie
import okhttp3.HttpUrl
import okhttp3.ResponseBody
import unnamed.BuildChannel
import unnamed.EventListener4
import retrofit2.Response as HttpResponse2
import unnamed.Logger18
import unnamed.MarketPermissionManager
import okhttp3.HttpUrl.Companion.toHttpUrl

object CookieRefreshManager {

    private val logger: Logger18 = Logger18.ofDefault()

    /**
     * The host of this URL plus the refresh path is the URL the response's Set-Cookie headers are
     * parsed against. It is also the domain given to every cookie built here.
     */
    private val baseUrl =
        if (BuildChannel.isRelease()) "https://tech.site-one.example/" else "http://tech.test-site-one.example/"
    private val cookieDomains = mutableListOf(
        "test.site-two.example",
        "api.site-two.example",
        "site-one.example",
        "test-site-one.example",
        "h5-site-one.site-three.example",
        "site-four.example",
    )

    private val cookiesLiveData = MutableLiveData<List<Cookie>>()
    private var pendingListeners = mutableListOf<EventListener4>()
    /**
     * First is the user id captured when the refresh started, second is the joined cookie string;
     * null until the first successful refresh.
     */
    private var cachedUserCookie: Pair<String, String>? = null

    fun getCookies(): LiveData<List<Cookie>> {
        return cookiesLiveData
    }

    fun getCachedCookieString(): String {
        return cachedUserCookie?.second ?: ""
    }

    fun cookieReFresh() {
        // Read before the request, so the cache is keyed to the user who started it even if the
        // user changes before the response arrives.
        val currentUserId: String = UserOwner.getInstance().userId
        HttpServiceManager.getLoginService().refreshCookie()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxSubscribe<HttpResponse2<ResponseBody>>() {

                // Listeners get "" here but stay in pendingListeners, so a later successful
                // refresh notifies them again.
                override fun error(e: ExceptionWrapper) {
                    logger.e("CookieRefresh", "cookieReFresh error.", e)
                    //空字符串表示没有从cookie中获取到
                    for (listener in pendingListeners) {
                        listener.onEvent("")
                    }
                }

                override fun next(t: HttpResponse2<ResponseBody>) {
                    val path: String = UrlManager.getInstance().getUrlByBuildType("refresh_cookie")
                    val httpUrl = (baseUrl + path).toHttpUrl()
                    // Cookies that the header parser rejects for this URL are not included.
                    val cookies = Cookie.parseAll(httpUrl, t.headers())
                    val cookieList = ArrayList<Cookie>(cookies)
                    // sessionid
                    cookieList.add(
                        Cookie.Builder()
                            .name("sessionid")
                            .domain(httpUrl.host)
                            .value(GalvoTroManager.getInstance().token)
                            .build()
                    )
                    // select_market_level
                    cookieList.add(
                        Cookie.Builder().name("select_market_level").domain(httpUrl.host)
                            .value(
                                with(MarketPermissionManager) {
                                    getUsPermission("Cookie").pairToString()
                                }
                            )
                            .build()
                    )
                    // For example, cookies a=1 and sessionid=x give "a=1;sessionid=x".
                    val cookieStr = cookieList.joinToString(";") { cookie ->
                        "${cookie.name}=${cookie.value}"
                    }
                    this@CookieRefreshManager.cachedUserCookie =
                        Pair(currentUserId, cookieStr)
                    // The list is swapped out before notifying, so a listener that calls
                    // requestCookie from onEvent cannot change the list being iterated.
                    val listeners = pendingListeners
                    pendingListeners = mutableListOf()
                    for (listener in listeners) {
                        listener.onEvent(cachedUserCookie?.second ?: "")
                    }
                    // 只打印cookie名称，不输出cookie值
                    logger.d("CookieRefresh", "cookieReFresh result=${cookieList.map { it.name }} ")
                    setWebViewCookies(cookieList)
                    cookiesLiveData.postValue(cookieList)
                }
            })
    }

    /**
     * Each cookie is rebuilt once per domain, keeping name, value, expiry and path but taking that
     * domain. Six domains and three cookies give 18 setCookie calls.
     */
    private fun setWebViewCookies(cookies: List<Cookie>) {
        val cookieManager = CookieManager.getInstance()
        //支持多域名设置Cookie
        cookieDomains.forEach { domain ->
            cookies.forEach { cookie ->
                cookieManager.setCookie(
                    domain,
                    Cookie.Builder()
                        .name(cookie.name)
                        .value(cookie.value)
                        .domain(domain)
                        .expiresAt(cookie.expiresAt)
                        .path(cookie.path).build().toString()
                )
            }
        }
        // 保存Cookie
        cookieManager.flush()
    }

    fun requestCookie(userId: String, listener: EventListener4) {
        // Both a matching user and a non-empty string are needed; a cache for another user leads
        // to queuing instead.
        if (cachedUserCookie?.first == userId && !TextUtils.isEmpty(cachedUserCookie?.second)) {
            listener.onEvent(cachedUserCookie!!.second)
            return
        }
        // A listener already queued is not added twice, so it is told once per refresh. This
        // method never starts a refresh itself.
        if (!pendingListeners.contains(listener)) {
            pendingListeners.add(listener)
        }
    }

    fun updateCookie(key: String, value: String) {
        val path: String = UrlManager.getInstance().getUrlByBuildType("refresh_cookie")
        val httpUrl = (baseUrl + path).toHttpUrl()
        val cookie =
            Cookie.Builder().name(key).domain(httpUrl.host).value(value).build()
        // Without a posted list, or with an empty one, the new cookie is dropped and nothing
        // changes.
        val cookies = cookiesLiveData.value?.toMutableList() ?: return
        if (cookies.isEmpty()) {
            return
        }
        // Any same-named cookie is removed before the new one is appended, so the replaced cookie
        // moves to the end. The cached string used by requestCookie is left unchanged.
        cookies.removeIf { it.name == key }
        cookies.add(cookie)
        cookiesLiveData.postValue(cookies)
        setWebViewCookies(cookies)
    }

    fun updateMarketLevelCookie() {
        updateCookie(
            "select_market_level",
            with(MarketPermissionManager) { getUsPermission("Cookie").pairToString() }
        )
    }

}
