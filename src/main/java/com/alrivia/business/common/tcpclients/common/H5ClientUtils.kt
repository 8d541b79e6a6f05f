/*
 * Static helpers that convert between JSON objects and string maps and read the status value from
 * a parsed header map. They also flatten an integer list to an array, or any list to a "|"-joined
 * string. The converters return an empty result on null or empty input.
 */
package com.alrivia.business.common.tcpclients.common

import org.json.JSONException
import org.json.JSONObject
import unnamed.LogUtil2

object H5ClientUtils {

     private val SPLIT_HANGQING_SPILT = "|"


    /**
     * 获取HTTP code
     */
    @JvmStatic
    fun getHTTPCode(headerMap: HashMap<String, String>): String {
        // Only a key exactly equal to "HTTP/1.1" matches, so a status line with any other protocol
        // text gives "".
        for ((key, value) in headerMap) {
            if ("HTTP/1.1" == key)
                return value
        }
        return ""
    }

    @JvmStatic
    fun jsonToMap(jsonObject: JSONObject?): HashMap<String, String> {
        val map = HashMap<String, String>()
        if (jsonObject == null) {
            return map
        }
        try {
            val iterator = jsonObject.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                // optString stores non-string values as their text form, so a nested object
                // becomes its JSON text.
                val value = jsonObject.optString(key)
                map[key] = value
            }
        } catch (e: JSONException) {
            LogUtil2.printStackTrace(e)
        }
        return map
    }

    @JvmStatic
    fun mapToJson(map: HashMap<String, String>?): JSONObject {
        val jsonObject = JSONObject()
        if (map == null || map.isEmpty()) {
            return jsonObject
        }
        for ((key, value) in map) {
            jsonObject.put(key,value)
        }
        return jsonObject
    }

    @JvmStatic
    fun transListToArray(list: List<Int>?): IntArray {
        // Returned as is for null or empty input, so callers never receive null.
        val idList = IntArray(0)
        if (list == null || list.isEmpty()) {
            return idList
        }
        val idList2 = IntArray(list.size)
        for (i in 0 until list.size) {
            idList2[i] = list[i]
        }
        return idList2
    }

    @JvmStatic
    fun transListToString(list: List<*>?): String? {
        if (list == null || list.isEmpty()) {
            return ""
        }
        // Example: [1, 2, 3] gives "1|2|3", and a null element is written as "null".
        val item = list[0].toString()
        val stringBuilder = StringBuilder(item)
        for (i in 1 until list.size) {
            stringBuilder.append(SPLIT_HANGQING_SPILT).append(list[i].toString())
        }
        return stringBuilder.toString()
    }
}
