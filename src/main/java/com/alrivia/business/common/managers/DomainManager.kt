/*
 * Loads the named domains from the DomainConfig file into a shared map, hands them to
 * OfflineWebInterceptor and serves them to callers by key. Loading starts once, when the object is
 * first used, and every load also requests a newer config; a failed request caused by an unknown
 * host triggers one extra reload. The map is a ConcurrentHashMap, and lookups read it while
 * reloads replace its entries.
 */
package com.alrivia.business.common.managers

import android.text.TextUtils
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.sdk.configfile.ConfigFileReader
import com.alrivia.sdk.configfile.ConfigUpdateChecker
import java.net.UnknownHostException
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONException
import org.json.JSONObject
import unnamed.Logger18
import unnamed.OfflineWebInterceptor

object DomainManager {
    private val mLogger = Logger18.ofDefault()

    private const val TAG = "DomainManager"

    private const val TYPE_DOMAIN_CONFIG = "DomainConfig"

    private const val MAIN_DOMAIN = "mainDomain"

    private const val API_DOMAIN = "apiDomain"

    private const val H5_DOMAIN = "h5Domain"

    /**
     * Kept from the last load that had a mainDomain entry; a later config without one leaves it
     * unchanged.
     */
    private var mMainDomain: Domain? = null

    private val mDomainMap = ConcurrentHashMap<String, Domain>()

    init {
        initDomain(true)
    }

    /**
     * Entries need a "domain" string; "newDomain" and "desc" are optional and come back empty when
     * absent. A missing key or missing domain yields null and a log line.
     */
    private fun createDomain(json: JSONObject, key: String): Domain? {
        if (!json.has(key)) {
            mLogger.e(TAG, "createDomain error. key=${key}; domainObj=${null}")
            return null
        }
        val domainObj = json.getJSONObject(key)
        try {
            val domain = domainObj.getString("domain")
            val newDomain = domainObj.optString("newDomain")
            val desc = domainObj.optString("desc")
            return Domain(key, domain, newDomain, desc)
        } catch (e: JSONException) {
            mLogger.e(TAG, "createDomain error. key=${key}; domainObj=${domainObj}", e)
        }
        return null
    }

    internal fun initDomain(retry: Boolean) {
        // Keys absent from the new file are dropped after the new entries are stored, so readers
        // never see an empty map during a reload.
        val configText = ConfigFileReader.getConfigText(TYPE_DOMAIN_CONFIG)
        val domainMap = parseConfig(configText)
        this.mDomainMap.putAll(domainMap)
        // If parsing produced nothing, this empties the map.
        this.mDomainMap.keys.retainAll(domainMap.keys)

        OfflineWebInterceptor.updateDomains(mDomainMap)
        mDomainMap[MAIN_DOMAIN]?.let {
            mMainDomain = it
        }
        requestConfigUpdate(retry)
    }

    private fun requestConfigUpdate(retry: Boolean) {
        mLogger.i(TAG, "requestConfigUpdate")
        ConfigFileReader.requestConfig(TYPE_DOMAIN_CONFIG, object : ConfigUpdateChecker.ConfigRequestCallback {
            override fun onFileUpdate(fileName: String?, jsonFile: String?) {
                mLogger.i(TAG, "requestConfigUpdate onFileUpdate. fileName=${fileName}; jsonFile=${jsonFile}")
            }

            override fun onDownLoadFailed(code: Int, msg: String) {
                mLogger.e(TAG, "requestConfigUpdate onDownLoadFailed. code=${code}; msg=${msg}")
            }

            override fun onRequestFailed(e: ExceptionWrapper) {
                mLogger.e(TAG, "requestConfigUpdate onRequestFailed.", e.e)
                // Only an unknown-host failure retries, and the retry passes false, so a chain
                // makes at most two requests.
                if (e.e is UnknownHostException) {
                    if (retry) {
                        initDomain(false)
                    }
                }
            }
        })
    }

    /**
     * Bad JSON text returns an empty map; a JSONException from createDomain, such as a key whose
     * value is not an object, ends the loop but keeps entries already added.
     */
    fun parseConfig(jsonStr: String): HashMap<String, Domain> {
        val domainMap = HashMap<String, Domain>()
        try {
            val jsonObj = JSONObject(jsonStr)
            jsonObj.keys().forEach {
                val domain = createDomain(jsonObj, it)
                if (domain != null) {
                    domainMap[it] = domain
                }
            }
        } catch (e: JSONException) {
            mLogger.e(TAG, "parseConfig crash. jsonStr=${jsonStr}")
        }
        return domainMap
    }

    /**
     * Null or empty keys return null without touching the map.
     */
    fun getDomainByKey(key: String?): Domain? {
        if (TextUtils.isEmpty(key)) {
            return null
        }
        return mDomainMap[key]
    }

    fun getDomainString() = this.mMainDomain?.getDomainStr() ?: ""

    fun getApiDomainString() = this.getDomainByKey(API_DOMAIN)?.getDomainStr() ?: ""

    fun getH5DomainString() = this.getDomainByKey(H5_DOMAIN)?.getDomainStr() ?: ""

    /**
     * This is a live view of the map's values, so it reflects later reloads.
     */
    fun getDomainList(): Collection<Domain> = mDomainMap.values

    data class Domain(
        val key: String,
        val domain: String,
        val newDomain: String?,
        val desc: String
    ) {
        /**
         * Returns newDomain only when asked for and non-empty; the getters above use the default
         * false, so they always return domain.
         */
        fun getDomainStr(useNewDomain: Boolean = false): String{
            if (useNewDomain && !TextUtils.isEmpty(newDomain)) {
                return newDomain!!
            }
            return domain
        }
    }
}
