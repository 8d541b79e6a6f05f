/*
 * Supplies the watchlist group service's settings: hosts, app name, timeout and request headers,
 * plus an error hook. Production hosts come from UrlManager's table with built-in fallbacks. Test
 * hosts, the app name and the headers depend on BuildChannel.isIntranet(), and non-intranet
 * headers carry user identity, trace and locale. On query failures it forces one watchlist refresh
 * per instance and logs each reported failure.
 */
package unnamed

import android.util.Base64
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.watchlist.WatchListManager
import com.alrivia.lib_http.ModuleApiManager
import com.alrivia.lib_http.work.HttpEncryptManager
import com.evtanix.android.biz_watchlist_group_data_provider_model.RequestContent
import com.evtanix.android.biz_watchlist_group_data_provider_model.RequestException
import com.zenvivo.android.ugc_api.model.OperationType
import com.sankuai.waimai.router.annotation.RouterService

@RouterService
class WatchlistGroupApiImpl: WatchlistGroupConfig2 {

    /**
     * Set after the first forced refresh, so later query failures of this instance are only
     * logged. Nothing in this class resets it.
     */
    private var retryed: Boolean = false

    /**
     * Request timeout in milliseconds, which is 15 seconds.
     */
    override fun getTimeoutMills(): Long = 15000L

    /** The URL table's watchlist_selfgroup_host where it has one. */
    override fun getWatchlistGroupUrlHost(): String {
        return UrlManager.getInstance().getUrl("watchlist_selfgroup_host")
            .ifEmpty { "https://user.example/od/mobileweb-optdata-app-selfgroup" }
    }

    override fun getTestWatchlistGroupUrlHost(): String {
        // Intranet builds use the test host, and other builds use the staging host.
        return if (BuildChannel.isIntranet()) {
            "https://test.example/od/mobileweb-optdata-app-selfgroup"
        } else {
            "https://staging.example/od/mobileweb-optdata-app-selfgroup"
        }
    }

    /** The URL table's watchlist_selfstock_host where it has one. */
    override fun getDefaultWatchlistGroupUrlHost(): String {
        return UrlManager.getInstance().getUrl("watchlist_selfstock_host")
            .ifEmpty { "https://user.example/od/mobileweb-optdata-app-selfstock" }
    }

    /**
     * 获取默认自选分组的URL Host地址
     */
    override fun getTestDefaultWatchlistGroupUrlHost(): String {
        return if (BuildChannel.isIntranet()) {
            "https://test.example/od/mobileweb-optdata-app-selfstock"
        } else {
            "https://staging.example/od/mobileweb-optdata-app-selfstock"
        }
    }

    /**
     * App name sent to the service, chosen by the same intranet check as the test hosts.
     */
    override fun getAppName(): String {
        return if (BuildChannel.isIntranet()) {
            "test_gphone"
        } else {
            "demo_gphone"
        }
    }

    override fun getHeaders(): Map<String, String> {
        // Intranet builds send no extra headers.
        return if (BuildChannel.isIntranet()) {
            hashMapOf()
        } else {
            // Each value falls back to an empty string when the app API or the value is absent, so
            // the header is sent with an empty value rather than left out.
            val uid = ModuleApiManager.getAppApi()?.getUserId(null) ?: ""
            Logger18.ofDefault().d("GROUP_DATA", "getHeaders uid:$uid")
            val udid = ModuleApiManager.getAppApi()?.UUID ?: ""
            val authName = ModuleApiManager.getAppApi()?.xAuthAppName ?: ""
            val progId = ModuleApiManager.getAppApi()?.progId ?:""
            val cookie = ModuleApiManager.getAppApi()?.cookie ?: ""
            // the cookie is a credential, so the logs only show whether one is set
            val maskedCookie = if (cookie.isEmpty()) "" else "***"
            Logger18.ofDefault().d("GROUP_DATA", "getHeaders cookie:$maskedCookie")
            // The same trace id goes into Ovse-Trace and also, Base64-encoded without line breaks,
            // into the sw8 header between fixed segments.
            val traceId = HttpEncryptManager.getOvseTraceId()
            // lang and Accept-Language carry the same normalized form of the application's
            // configured locale.
            mapOf(
                "Ovse-Trace" to traceId,
                "sw8" to "1-"+ String(Base64.encode(traceId.toByteArray(Charsets.UTF_8), Base64.NO_WRAP), Charsets.UTF_8)+"-MA==-0-MA==-MA==-MA==-MA==",
                "X-Auth-Udid" to udid,
                "X-System-Area" to RegionUtils.getCountryCode(),
                "userId" to uid,
                "callerType" to "USER",
                "platform" to "android",
                "clientversion" to "4.4.6.0",
                "X-Auth-AppName" to authName,
                "lang" to LocaleNormalizer.normalizeLocale(AppContext.getApplicationContext().resources.configuration.locale),
                "Accept-Encoding" to "application/gzip",
                "Accept-Language" to LocaleNormalizer.normalizeLocale(AppContext.getApplicationContext().resources.configuration.locale),
                "X-Auth-Progid"  to progId,
                "X-Auth-Version" to "1.0",
                "X-Auth-Type" to "ths",
                "Cookie" to cookie
            ).also {
                Logger18.ofDefault().i("GROUP_DATA_REQUEST", "uid :$uid  cookie:$maskedCookie")
            }
        }
    }


    override fun monitorQueryException(
        requestContent: RequestContent,
        exception: RequestException,
        operationType: OperationType
    ) {
        // Only QUERY failures trigger WatchListManager.forceUpdate, and only the first such
        // failure for this instance. Failures of any type are still logged with their code and
        // message.
        if (operationType == OperationType.QUERY && !retryed) {
            WatchListManager.forceUpdate()
            retryed = true
        }
        Logger18.ofDefault().e(
            "GROUP_DATA_ERROR",
            "operationType:$operationType $requestContent    code:${exception.errorCode}   message:${exception.errorMsg}",
            exception
        )
    }

}
