/*
 * Wraps a snapshot map and exposes typed values read from it by key, each cached lazily in its own
 * backing field on the first read that yields non-null. Scalar reads go through the
 * getStringOrNull, getDouble, getLong and getBoolean helpers, which turn missing or unparseable
 * values into null. A list value may be a JSONArray, whose JSONObject items go to each model's own
 * parser, or any other form, which is converted to a JSON string and parsed with Gson. Caches are
 * never cleared, so replacing snapshotDataList leaves values that were already read in place.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.zenvivo.android.b2c.gms.log.HXGMSLog

import java.lang.reflect.Type

import org.json.JSONArray
import org.json.JSONObject

class QuoteBodyModel(
    var snapshotDataList: Map<String, Any?>? = null
) {

    /**
     * Null means either not yet read or absent, so a missing key is looked up again on every
     * access.
     */
    private var codeCache: String? = null
    var code: String?
        get() {
            if (codeCache == null) {
                codeCache = getStringOrNull("code")
            }
            return codeCache
        }
        set(value) {
            codeCache = value
        }

    private var marketCache: String? = null
    var market: String?
        get() {
            if (marketCache == null) {
                marketCache = getStringOrNull("market")
            }
            return marketCache
        }
        set(value) {
            marketCache = value
        }

    private var field55Cache: String? = null
    val field55: String?
        get() {
            if (field55Cache == null) {
                // Read as text whatever the stored type, via getStringOrNull.
                field55Cache = getStringOrNull("55")
            }
            return field55Cache
        }

    private var bidMapsCache: List<Map<String, Any?>>? = null
    /**
     * Raw bid entries as maps, with the same JSONArray and List handling as getMapList.
     */
    val bidMaps: List<Map<String, Any?>>?
        get() {
            if (bidMapsCache == null) {
                bidMapsCache = getMapList("bids")
            }
            return bidMapsCache
        }

    private var askMapsCache: List<Map<String, Any?>>? = null
    val askMaps: List<Map<String, Any?>>?
        get() {
            if (askMapsCache == null) {
                askMapsCache = getMapList("asks")
            }
            return askMapsCache
        }

    /**
     * The subclass captures the generic list type so Gson can build a List<BidModel>.
     */
    class BidListTypeToken : TypeToken<List<BidModel>>()

    private var bidItemsCache: List<BidModel>? = null
    val bidItems: List<BidModel>?
        get() {
            if (bidItemsCache == null) {
                // A missing key or a null map returns null without caching anything.
                val bids = snapshotDataList?.get("bids") ?: return null
                bidItemsCache = if (bids is JSONArray) {
                    // Items that are not JSONObject are skipped, so the result can be shorter than
                    // the array.
                    val objects = ArrayList<JSONObject>()
                    for (i in 0 until bids.length()) {
                        val item = bids.opt(i)
                        if (item is JSONObject) {
                            objects.add(item)
                        }
                    }
                    // Each JSONObject goes to BidModel.parse, and the results keep the array
                    // order.
                    objects.map { BidModel.parse(it)!! }
                } else {
                    // Every other form is serialized to JSON text and parsed with Gson.
                    val json = bids.toJsonString()
                    val type: Type = BidListTypeToken().type
                    var parsed: List<BidModel>? = null
                    // A parse failure is logged and leaves the cache null, so the next access
                    // retries the parse.
                    try {
                        parsed = ApiRequestBuilder.getGson().fromJson<List<BidModel>>(json, type)
                    } catch (e: Exception) {
                        HXGMSLog.get().e("GmsBaseBodyModel", "jsonStrToModel, json={}, e={}", json, e)
                    }
                    parsed
                }
            }
            return bidItemsCache
        }

    class AskListTypeToken : TypeToken<List<AskItem2>>()

    private var askItemsCache: List<AskItem2>? = null
    /**
     * Same two-path parsing as bidItems, for the asks key.
     */
    val askItems: List<AskItem2>?
        get() {
            if (askItemsCache == null) {
                val asks = snapshotDataList?.get("asks") ?: return null
                askItemsCache = if (asks is JSONArray) {
                    val objects = ArrayList<JSONObject>()
                    for (i in 0 until asks.length()) {
                        val item = asks.opt(i)
                        if (item is JSONObject) {
                            objects.add(item)
                        }
                    }
                    objects.map { AskItem2.fromJson(it)!! }
                } else {
                    val json = asks.toJsonString()
                    val type: Type = AskListTypeToken().type
                    var parsed: List<AskItem2>? = null
                    try {
                        parsed = ApiRequestBuilder.getGson().fromJson<List<AskItem2>>(json, type)
                    } catch (e: Exception) {
                        HXGMSLog.get().e("GmsBaseBodyModel", "jsonStrToModel, json={}, e={}", json, e)
                    }
                    parsed
                }
            }
            return askItemsCache
        }

    class ExtendListTypeToken : TypeToken<List<ExtendValue>>()

    private var extendItemsCache: List<ExtendValue>? = null
    /**
     * Same two-path parsing as bidItems, for the extend_value key.
     */
    val extendItems: List<ExtendValue>?
        get() {
            if (extendItemsCache == null) {
                val extendValue = snapshotDataList?.get("extend_value") ?: return null
                extendItemsCache = if (extendValue is JSONArray) {
                    val objects = ArrayList<JSONObject>()
                    for (i in 0 until extendValue.length()) {
                        val item = extendValue.opt(i)
                        if (item is JSONObject) {
                            objects.add(item)
                        }
                    }
                    objects.map { ExtendValue.fromJson(it)!! }
                } else {
                    val json = extendValue.toJsonString()
                    val type: Type = ExtendListTypeToken().type
                    var parsed: List<ExtendValue>? = null
                    try {
                        parsed = ApiRequestBuilder.getGson().fromJson<List<ExtendValue>>(json, type)
                    } catch (e: Exception) {
                        HXGMSLog.get().e("GmsBaseBodyModel", "jsonStrToModel, json={}, e={}", json, e)
                    }
                    parsed
                }
            }
            return extendItemsCache
        }

    private var timestampCache: Long? = null
    /**
     * A value stored as a Double, whose text is "12.0", reads as null here because toLongOrNull
     * rejects a decimal point.
     */
    val timestamp: Long?
        get() {
            if (timestampCache == null) {
                timestampCache = getLong("65558")
            }
            return timestampCache
        }

    private var field65541Cache: String? = null
    var field65541: String?
        get() {
            if (field65541Cache == null) {
                field65541Cache = getStringOrNull("65541")
            }
            return field65541Cache
        }
        set(value) {
            field65541Cache = value
        }

    private var field65555Cache: String? = null
    val field65555: String?
        get() {
            if (field65555Cache == null) {
                field65555Cache = getStringOrNull("65555")
            }
            return field65555Cache
        }

    private var field65554Cache: Boolean? = null
    val field65554: Boolean?
        get() {
            if (field65554Cache == null) {
                field65554Cache = getBoolean("65554")
            }
            return field65554Cache
        }

    private var field10Cache: Double? = null
    /**
     * Each numeric field goes through getDouble, so an Int 7 reads as 7.0 and a non-numeric string
     * reads as null.
     */
    val field10: Double?
        get() {
            if (field10Cache == null) {
                field10Cache = getDouble("10")
            }
            return field10Cache
        }

    private var field7Cache: Double? = null
    val field7: Double?
        get() {
            if (field7Cache == null) {
                field7Cache = getDouble("7")
            }
            return field7Cache
        }

    private var field8Cache: Double? = null
    val field8: Double?
        get() {
            if (field8Cache == null) {
                field8Cache = getDouble("8")
            }
            return field8Cache
        }

    private var field9Cache: Double? = null
    val field9: Double?
        get() {
            if (field9Cache == null) {
                field9Cache = getDouble("9")
            }
            return field9Cache
        }

    private var field6Cache: Double? = null
    val field6: Double?
        get() {
            if (field6Cache == null) {
                field6Cache = getDouble("6")
            }
            return field6Cache
        }

    private var field264648Cache: Double? = null
    val field264648: Double?
        get() {
            if (field264648Cache == null) {
                field264648Cache = getDouble("264648")
            }
            return field264648Cache
        }

    private var field199112Cache: Double? = null
    val field199112: Double?
        get() {
            if (field199112Cache == null) {
                field199112Cache = getDouble("199112")
            }
            return field199112Cache
        }

    private var field13Cache: Double? = null
    val field13: Double?
        get() {
            if (field13Cache == null) {
                field13Cache = getDouble("13")
            }
            return field13Cache
        }

    private var field19Cache: Double? = null
    val field19: Double?
        get() {
            if (field19Cache == null) {
                field19Cache = getDouble("19")
            }
            return field19Cache
        }

    private var field1968584Cache: Double? = null
    val field1968584: Double?
        get() {
            if (field1968584Cache == null) {
                field1968584Cache = getDouble("1968584")
            }
            return field1968584Cache
        }

    /**
     * Strict parsing accepts only the exact text true or false, so "True", "1" or a missing key
     * all give null.
     */
    fun getBoolean(key: String): Boolean? {
        return snapshotDataList?.get(key).toString().toBooleanStrictOrNull()
    }

    /**
     * A null map or missing key turns into the text "null" via toString, which fails to parse and
     * so yields null.
     */
    fun getDouble(key: String): Double? {
        return snapshotDataList?.get(key).toString().toDoubleOrNull()
    }

    /**
     * Same null path as getDouble; text with a fraction, or beyond the Long range, also yields
     * null.
     */
    fun getLong(key: String): Long? {
        return snapshotDataList?.get(key).toString().toLongOrNull()
    }

    /**
     * Returns an empty string where getStringOrNull would return null.
     */
    fun getStringValue(key: String): String {
        return snapshotDataList?.get(key)?.toString() ?: ""
    }

    /**
     * Non-string values come back as their toString text, so 1.5 reads as "1.5".
     */
    fun getStringOrNull(key: String): String? {
        return snapshotDataList?.get(key)?.toString()
    }

    /**
     * Returns the value of the first key present, even when that value is null; with {a=null,
     * b=1}, findValue("a", "b") gives null, while with {b=1} it gives 1.
     */
    fun findValue(vararg keys: String): Any? {
        var result: Any? = null
        for (key in keys) {
            if (snapshotDataList?.containsKey(key) == true) {
                result = snapshotDataList?.get(key)
                break
            }
        }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    fun getMapList(key: String): List<Map<String, Any?>>? {
        val value = snapshotDataList?.get(key)
        if (value is List<*>) {
            return value as List<Map<String, Any?>>
        } else if (value is JSONArray) {
            val objects = ArrayList<JSONObject>()
            for (i in 0 until value.length()) {
                val item = value.opt(i)
                if (item is JSONObject) {
                    objects.add(item)
                }
            }
            return objects.map { jsonToMap(it, true) as Map<String, Any?> }
        }
        return null
    }

    companion object {
        /**
         * Equivalent to the constructor; a null map makes every property read null unless a value
         * was set through a setter.
         */
        fun create(quoteData: Map<String, Any?>?): QuoteBodyModel {
            return QuoteBodyModel(quoteData)
        }
    }
}
