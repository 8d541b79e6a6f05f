/*
 * Builds the extra HTTP headers map on each call from app-level sources. It takes a trace id from
 * HttpEncryptManager, then device id, user id, app name, program id and cookie from the app API,
 * plus the country code and the normalized locale. App-API values fall back to empty strings when
 * getAppApi() returns null, so those keys are always present. Fixed strings fill caller type,
 * platform, client version and auth version and type.
 */
package com.alrivia.business.im

import com.alrivia.lib_http.ModuleApiManager
import com.alrivia.lib_http.work.HttpEncryptManager
import com.sankuai.waimai.router.annotation.RouterService
import com.welvevik.services.IExtHeaderService
import unnamed.AppContext
import unnamed.LocaleNormalizer
import unnamed.RegionUtils

@RouterService
class ExtHeaderService : IExtHeaderService {
    override fun extHeaders(): Map<String, String> {
        // A new HashMap is built per call, so each caller gets its own map.
        val headers = HashMap<String, String>()
        headers["Ovse-Trace"] = HttpEncryptManager.getOvseTraceId()
        val uuid = ModuleApiManager.getAppApi()?.UUID
        headers["X-Auth-Udid"] = uuid.orEmpty()
        val siteCode = RegionUtils.getCountryCode()
        headers["X-System-Area"] = siteCode
        val uid = ModuleApiManager.getAppApi()?.getUserId(null) ?: ""
        headers["userId"] = uid
        headers["callerType"] = "USER"
        headers["platform"] = "android"
        headers["clientversion"] = "4.4.6.0"
        val appname = ModuleApiManager.getAppApi()?.xAuthAppName
        headers["X-Auth-AppName"] = appname.orEmpty()
        val lang = LocaleNormalizer.normalizeLocale(AppContext.context.getResources().getConfiguration().locale)
        headers["lang"] = lang
        headers["Accept-Encoding"] = "application/gzip"
        // Accept-Language carries the same normalized locale string as lang.
        headers["Accept-Language"] = LocaleNormalizer.normalizeLocale(
            AppContext.context.getResources().getConfiguration().locale
        )
        val xAuthProgId = ModuleApiManager.getAppApi()?.progId
        headers["X-Auth-ProgId"] = xAuthProgId ?: ""
        headers["X-Auth-Version"] = "1.0"
        headers["X-Auth-Type"] = "ths"
        // Writes lang again with the same normalized locale, replacing the earlier entry, so the
        // map still holds a single lang key.
        headers["lang"] = LocaleNormalizer.normalizeLocale(AppContext.context.getResources().getConfiguration().locale)
        val cookie = ModuleApiManager.getAppApi()?.cookie
        headers["Cookie"] = cookie ?: ""
        return headers
    }

}
