/*
 * WebView client that decides which requests to serve from local offline packages and maps each
 * one to a local resource path. needIntercept accepts a URL if it contains a business offlineUrl.
 * Otherwise it accepts one when offline mode is on and the URL contains a known domain.
 * containsDomain remembers the matched domain, which getResourceLocalDir then requires in the URL.
 * The local path is the business resourcePath after "hx_native_pkg", or failing that a prefix
 * taken from the path's front-resource keys. The domain list lives in the companion, so all
 * instances share it.
 */
package unnamed

import android.graphics.Bitmap
import android.text.TextUtils
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.alrivia.business.common.managers.DomainManager
import com.evtanix.android.bank.nativewebview.api.Business
import java.net.URL
import java.util.concurrent.ConcurrentHashMap

open class OfflineWebInterceptor : NativeWebViewClient() {

    companion object {
        private const val TAG = "hxOffline"

        /**
         * Replaced as a whole by updateDomains and read by containsDomain for every instance.
         */
        private var domains: List<String> = emptyList()

        /**
         * Map keys are ignored; each domain string has "https:/" and then "http:/" removed before
         * being normalised.
         */
        fun updateDomains(concurrentHashMap: ConcurrentHashMap<String, DomainManager.Domain>) {
            updateDomains(mutableListOf<String>().apply {
                for ((_, v) in concurrentHashMap) {
                    val domainStr = v.getDomainStr()
                    val httpsDomain = domainStr.replace("https:/", "")
                    val httpDomain = httpsDomain.replace("http:/", "")
                    add(httpDomain)
                }
            })
        }

        /**
         * Adds a trailing slash where one is missing, so "a.com" becomes "a.com/" and a later
         * contains check needs a slash after the host.
         */
        private fun updateDomains(newDomains: List<String>) {
            domains = newDomains.map {
                if (it.endsWith("/")) {
                    it
                } else {
                    "${it}/"
                }
            }
        }


        // 前端资源相关变量定义 start
        private const val KEY_OFFLINE = "frontResources/offline/"
        private const val KEY_PUBLIC = "frontResources/public/"
        private const val KEY_LIB = "frontResources/lib/"
        private const val KEY_STATIC = "frontResources/static/"
        private const val KEY_FRONT_PAGE = "frontPage/"
        private const val KEY_HXAPP = "hxapp/"
        // 前端资源相关变量定义 end
    }

    private val logger: Logger18 = Logger18.ofDefault()
    /**
     * Read once at construction, so later changes to the offline switch do not affect this
     * instance's domain check.
     */
    private val enable = WebEngineManager.getInstance().isOfflineEnabled
    /**
     * Holds the domain containsDomain last matched, which getResourceLocalDir checks against.
     */
    private var domain = ""
    /**
     * Captured once from the engine at construction, and empty when provideEngine returns null.
     */
    private var businessMap: List<Business> = provideEngine()?.businessList ?: ArrayList()
    override fun provideEngine(): BusinessClient? {
        return WebEngineManager.getInstance().engine
    }


    /**
     * Tries the front-resource keys in this order and uses them as regex patterns, removing every
     * match. For static and frontPage the first segment is dropped and the next is kept with its
     * slash: "frontResources/static/x/y/z.js" gives "y/". If no slash remains, the prefix is
     * empty.
     */
    private fun getBusinessId(url: String): String {
        if (url.contains(KEY_OFFLINE)) {
            return "offline/"
        } else if (url.contains(KEY_PUBLIC)) {
            return "public/"
        } else if (url.contains(KEY_LIB)) {
            return "lib/"
        } else if (url.contains(KEY_STATIC)) {
            val r = url.replace(KEY_STATIC.toRegex(), "")
            val firstPath = r.substring(0, r.indexOf("/") + 1)
            val r2 = r.replace(firstPath.toRegex(), "")
            return r2.substring(0, r2.indexOf("/") + 1)
        } else if (url.contains(KEY_FRONT_PAGE)) {
            val r = url.replace(KEY_FRONT_PAGE.toRegex(), "")
            val firstPath = r.substring(0, r.indexOf("/") + 1)
            val r2 = r.replace(firstPath.toRegex(), "")
            return r2.substring(0, r2.indexOf("/") + 1)
        } else if (url.contains(KEY_HXAPP)) {
            val r = url.replace(KEY_HXAPP.toRegex(), "")
            return r.substring(0, r.indexOf("/") + 1)
        }

        return ""
    }

    /**
     * Only paths containing "html" are looked up. The match goes the opposite way to isOfflineUrl:
     * the business offlineUrl must contain the path.
     */
    private fun getLocalDirFormConfig(url: String): String {
        if (!url.contains("html")) {
            logger.d("offId", "!url.contains(html) url:$url ")
            return ""
        }
        for (business in businessMap) {
            if (!TextUtils.isEmpty(business.offlineUrl)) {
                if (business.offlineUrl.contains(url)) {
                    logger.d("thm_off", "$url ${business.resourcePath}")
                    return business.resourcePath
                }
            }
        }
        return ""
    }

    override fun needIntercept(url: String?): Boolean {

        if (url == null) {
            return false
        }

        // Offline-page matches are intercepted even when the offline switch is off.
        if (isOfflineUrl(url)) {
            logger.d(TAG, "isEnable:${WebEngineManager.getInstance().isOfflineEnabled} isOfflineUrl needIntercept true   url:$url")
            return true
        }

        val needIntercept = if (enable) {
            !TextUtils.isEmpty(url) && containsDomain(url)
        } else {
            false
        }

        logger.d(TAG, "isEnable:$enable needIntercept $needIntercept   url:$url")

        return needIntercept
    }

    private fun containsDomain(url: String): Boolean {
        // This early return leaves domain unchanged.
        if (!BuildChannel.isRelease()) {
            // 非线上环境不校验域名
            return true
        }
        // The first domain found in the URL wins and is stored for getResourceLocalDir.
        for (domainItem in domains) {
            if (url.contains(domainItem)) {
                domain = domainItem
                return true
            }
        }
        return false
    }

    /**
     * True only when the URL contains "html" and also contains some business's non-empty
     * offlineUrl.
     */
    private fun isOfflineUrl(url: String): Boolean {
        if (!url.contains("html")) {
            return false
        }
        logger.d(TAG, "isOfflineUrl:${GsonUtil3.toJson(businessMap)} ")
        for (businessItem in businessMap) {
            val offlineUrl = businessItem.offlineUrl
            if (!TextUtils.isEmpty(offlineUrl)) {
                if (url.contains(offlineUrl)) {
                    return true
                }
            }
        }
        return false
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest
    ): WebResourceResponse? {

        val url =request.url.toString()
        // Sends request-based calls through the URL-string overload, so both entry points take the
        // same path.
        return shouldInterceptRequest(view, url)
    }


    override fun onPageStarted(view: WebView?, url: String, bitmap: Bitmap?) {
        super.onPageStarted(view, url, bitmap)
        WebWhiteList.saveCurrentDomain(url)
    }

    override fun getResourceLocalDir(url: String?): String? {
        var path = ""
        var pref: String

        if (url == null) {
            return null
        }

        // URLs that do not contain the last matched domain are not served locally.
        if (TextUtils.isEmpty(url) || !url.contains(domain)) {
            logger.d(TAG, "not support offline: $url")
            return null
        }
        try {
            // Keeps the path without its leading slash; a malformed URL is logged and leaves path
            // empty.
            path = URL(url).path
            path = path.substring(1)
        } catch (e: Exception) {
            logger.w(TAG, "getResourceLocalDir failed url:$url", e)
        }
        pref = getLocalDirFormConfig(path) //业务路径
        try {
            // "…/hx_native_pkg/biz/" becomes "biz/". Without the marker, indexOf returns -1 and
            // substring throws; the exception is swallowed, so pref keeps the whole resourcePath.
            pref = pref.substring(pref.indexOf("hx_native_pkg"))
            pref = pref.substring(pref.indexOf("/") + 1)
            logger.d("thm_off2","getBusinessId:$pref  $path")
        } catch (e: Exception) {
        }

        // With no configured business path, the prefix falls back to one derived from the path's
        // resource keys.
        if (pref.isEmpty()) {
            logger.d("thm_off3","pref.isEmpty  $path")
            pref = getBusinessId(path)
            logger.d("thm_off3","getBusinessId:$pref  $path")
        }

        // For hxapp URLs every "hxapp/" is removed from the path before the prefix is added; other
        // paths are appended unchanged.
        return  if (url.contains(KEY_HXAPP)) {
            pref + path.replace(KEY_HXAPP.toRegex(), "")
        } else {
            pref + path
        }

    }

    override fun onWebLoadResource(offline: Boolean, url: String?) {
        // Records each loaded URL together with whether it was served offline; null URLs are
        // skipped.
        url?.let {
            RecordCache.addRecord(WebInfo(it, offline))
        }
    }
}
