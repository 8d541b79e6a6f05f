/*
 * Holds an in-process cache of key-value maps, one per business name, for the currently configured
 * user. Every accessor goes through getDataMap, which empties the whole cache when the SDK's user
 * id differs from the last one seen. Stores convert to and from HxStoreData by serializing a
 * business's map to JSON under its name. isFileLimitExceeded checks a write against a 1 MiB budget
 * using that same serialization.
 */
package com.zenvivo.android.b2c.falcon.api.cloudstore

import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.zenvivo.android.b2c.cloudstore.service.HxStoreData
import com.zenvivo.android.b2c.falcon.FalconSDK
import java.util.concurrent.ConcurrentHashMap
import unnamed.JsonUtils

object CloudStorageMemoryData {

    /**
     * Last user id seen; it is null until first access, and TextUtils.equals treats two nulls as
     * equal.
     */
    private var userId: String? = null

    /**
     * The outer key is the business name, and the inner map holds that business's key-value pairs.
     */
    private var dataMap = ConcurrentHashMap<String, HashMap<String, Any?>>()

    // The cached data belongs to one user; it is dropped when the configured user changes.
    private fun getDataMap(): ConcurrentHashMap<String, HashMap<String, Any?>> {
        if (!TextUtils.equals(userId, FalconSDK.config.userId)) {
            userId = FalconSDK.config.userId
            dataMap.clear()
        }
        return dataMap
    }

    fun clear(businessName: String) {
        getDataMap().remove(businessName)
    }

    fun contains(businessName: String) = getDataMap().containsKey(businessName)

    /**
     * If the business has no cached map, the result of serializing null is used, falling back to
     * an empty string if that is null.
     */
    fun getStoreData(businessName: String): HxStoreData =
            HxStoreData(
                    businessName,
                    JsonUtils.toJson(getDataMap()[businessName]) ?: ""
            )

    fun getValue(businessName: String, key: String) =
            getDataMap()[businessName]?.get(key)

    /**
     * 1 MiB, which is 1,048,576 bytes.
     */
    private const val TOTAL_SIZE_LIMIT = 1 * 1024 * 1024L

    fun isFileLimitExceeded(businessName: String, value: Any?): Boolean {
        // Sums the UTF-8 byte sizes of the stored JSON and the new value's JSON. For example,
        // 1,048,000 + 600 = 1,048,600 > 1,048,576, so the limit counts as exceeded, even when the
        // key's old value is about to be replaced.
        return getStoreData(businessName).fileData.toByteArray(Charsets.UTF_8).size + (JsonUtils.toJson((value
                ?: ""))?.toByteArray(Charsets.UTF_8)?.size ?: 0) > TOTAL_SIZE_LIMIT
    }

    fun remove(businessName: String, key: String) {
        getDataMap()[businessName]?.remove(key)
    }

    fun setStoreData(hxStoreData: HxStoreData) {
        // Replaces the business's whole map; a null parse stores an empty map, so contains then
        // reports true.
        getDataMap()[hxStoreData.fileName] = JsonUtils.fromJson<HashMap<String, Any?>>(hxStoreData.fileData, object : TypeToken<HashMap<String, Any>>() {}.type) ?: HashMap()
    }

    /**
     * Creates the business map on first write, so later reads and removals find it.
     */
    fun setValue(businessName: String, key: String, value: Any?) {
        (getDataMap()[businessName]
                ?: HashMap<String, Any?>().also {
                    getDataMap()[businessName] = it
                })[key] = value
    }
}
