/*
 * Helpers over org.json: reading the "data" object out of a response body, creating an instance
 * from a class name, turning nested JSONArray and JSONObject values into plain Kotlin lists and
 * maps, and nullable getters for JSONObject fields. jsonArrayToList and jsonToMap call each other
 * to walk nested arrays and objects to any depth.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

//--------------------------------------------------------- JSON 封装 -----------------------------------------------
fun parseDataObject(body: String): JSONObject? {
    // A body that fails to parse yields null, as does a "data" value that is absent or not an
    // object.
    return try {
        return JSONObject(body).optJSONObject("data")
    } catch (e: Exception) {
        null
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> createInstance(clsName: String): T {
    val c = Class.forName(clsName)
    // A Kotlin object declaration returns its existing singleton; any other class needs a
    // no-argument constructor for newInstance. Because the cast to T is unchecked, a wrong T
    // surfaces as a ClassCastException where the caller uses the result.
    return (c.kotlin.objectInstance ?: c.newInstance()) as T
}

/**
 * json数组转化为[List](元素可能为：[List]，[Map]，[String]，[Int]，[Long]，[Double]，[Boolean])
 * @param jsonArray 原始json
 * @param iniToLong json中的Integer类型转化为Long
 */
fun jsonArrayToList(jsonArray: JSONArray?, iniToLong: Boolean): List<Any>? {

    if (jsonArray == null) return null

    val list = mutableListOf<Any>()

    val length = jsonArray.length()

    var index = 0

    while (index < length) {
        // Nested arrays and objects are always converted with iniToLong true, whatever flag this
        // level got: [1,[2]] with false gives [1, [2L]].
        when (val value = jsonArray.opt(index)) {
            is Int -> if (iniToLong) list.add(value.toLong()) else list.add(value)
            is JSONArray -> list.add(jsonArrayToList(value, true)!!)
            is JSONObject -> list.add(jsonToMap(value, true)!!)
            else -> list.add(value)
        }

        index++
    }

    return list
}

/**
 * json对象转化为[Map](元素可能为：[List]，[Map]，[String]，[Int]，[Long]，[Double]，[Boolean])
 * @param jsonObj 原始json
 * @param iniToLong json中的Integer类型转化为Long
 */
fun jsonToMap(jsonObj: JSONObject?, iniToLong: Boolean): Map<String, Any>? {

    if (jsonObj == null) return null

    val map = mutableMapOf<String, Any>()
    val keyIterator = jsonObj.keys()

    while (keyIterator.hasNext()) {
        val key = keyIterator.next()
        // Keys come from the object's own iterator, so get does not hit a missing key; nested
        // values are widened to Long here too, as in jsonArrayToList.
        when (val value = jsonObj.get(key)) {
            is Int -> {
                if (iniToLong) map[key] = value.toLong() else map[key] = value
            }
            is JSONArray -> {
                map[key] = jsonArrayToList(value, true)!!
            }
            is JSONObject -> {
                map[key] = jsonToMap(value, true)!!
            }
            else -> map[key] = value
        }
    }

    return map
}

/**
 * isNull is true both for a missing key and for JSON null, and both give null. Otherwise optInt
 * coerces the value, so "12" gives 12 and a non-numeric string gives 0; the getters below follow
 * the same pattern.
 */
inline fun JSONObject?.getIntOrNull(key: String): Int? = if (this != null && !this.isNull(key)) optInt(key) else null

inline fun JSONObject?.getLongOrNull(key: String): Long? = if (this != null && !this.isNull(key)) optLong(key) else null

inline fun JSONObject?.getDoubleOrNull(key: String): Double? = if (this != null && !this.isNull(key)) optDouble(key) else null

inline fun JSONObject?.getBooleanOrNull(key: String): Boolean? =
    if (this != null && !this.isNull(key)) optBoolean(key) else null

inline fun JSONObject?.getStringOrNull(key: String): String? =
    if (this != null && !this.isNull(key)) optString(key) else null
