/*
 * Fetches payment entry configuration over HTTP and keeps it in a process-wide map keyed by
 * product id. loadConfig requests and parses the entries but stores nothing. A caller has to
 * subscribe and pass the emitted map to updatePayConfigInfoMap before getPayConfigInfo can find
 * them. Network work runs on the IO scheduler, and results arrive on the Android main thread.
 */
package com.alrivia.business.product.permission

import android.annotation.SuppressLint

import com.alrivia.lib_http.Api
import com.alrivia.lib_http.parser.IResponseParser
import com.alrivia.lib_http.work.RxHelper
import com.google.gson.Gson
import com.google.gson.JsonElement

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Collections
import java.util.LinkedHashMap

import unnamed.Logger18

object PayConfigManager {

    /**
     * Access is synchronized for callers on different threads. Insertion order is kept.
     */
    private val payConfigMap: MutableMap<String, PayConfigInfo> = Collections
        .synchronizedMap(LinkedHashMap<String, PayConfigInfo>())

    /**
     * Returns null for any product whose entry has not been merged in yet.
     */
    fun getPayConfigInfo(productId: String): PayConfigInfo? {
        return payConfigMap[productId]
    }

    @SuppressLint("CheckResult")
    fun loadConfig(): Observable<Map<String, PayConfigInfo>> {
        val logger = Logger18.ofDefault()
        val logMark = "PayConfig"
        return Api.getApiService(IPermissionNetService::class.java)
            .loadPayConfig(mapOf("key" to "PaymentQuoteEntryInfo"))
            .map { it.data }
            .flatMap {
                RxHelper.buildParseObservable(object : IResponseParser<Map<String, PayConfigInfo>, JsonElement?> {
                    override fun onParseResponse(data: JsonElement?): Map<String, PayConfigInfo> {
                        // A missing or empty "PaymentQuoteEntryInfo" array yields an empty map, so
                        // the subscriber still receives a result.
                        val array = data?.asJsonObject?.getAsJsonArray("PaymentQuoteEntryInfo")
                        if (array == null || array.size() <= 0) {
                            logger.d(logMark, "no payment quote entry info returned.")
                            return mutableMapOf()
                        }
                        val result = mutableMapOf<String, PayConfigInfo>()
                        val gson = Gson()
                        for (obj in array) {
                            try {
                                val info = gson.fromJson(obj, PayConfigInfo::class.java)
                                val jsonObject = obj.asJsonObject
                                info.targetUrl = jsonObject?.getAsJsonObject("url")?.get("url")?.asString ?: ""
                                info.faqUrl = jsonObject?.getAsJsonObject("faqurl")?.get("url")?.asString ?: ""
                                // Entries with neither plain nor multilingual content are dropped,
                                // as are entries without an icon.
                                if (info.content.isNullOrEmpty() && info.contentI18n.isNullOrEmpty()) {
                                    continue
                                }
                                if (info.iconUrl.isNullOrEmpty()) {
                                    continue
                                }
                                // If two entries share a product id, the later one in the array
                                // replaces the earlier one.
                                result[info.productId] = info
                                logger.d(logMark, "parsed payConfig = $info")
                            } catch (e: Throwable) {
                                // A malformed entry is logged and skipped, and parsing continues
                                // with the rest of the array.
                                logger.d(logMark, "parse pay config failed", e)
                            }
                        }
                        return result
                    }

                }, it)
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun updatePayConfigInfoMap(configMap: Map<String, PayConfigInfo>) {
        // Merges the new entries, overwriting any with the same product id. Entries missing from
        // configMap are never removed.
        this.payConfigMap.putAll(configMap)
    }

}
