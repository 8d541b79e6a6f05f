/*
 * Converts maps to org.json objects and back, recursing only into nested maps or JSONObjects;
 * lists and arrays pass through unconverted.
 */
package com.alrivia.business.common.http

import java.util.HashMap
import org.json.JSONObject

fun Map<*, *>.asJsonBody(): JSONObject {
    val json = JSONObject()
    forEach { key, value ->
        var value = value
        if (value is Map<*, *>) value = value.asJsonBody()
        // Keys are stringified, so a null key becomes "null".
        json.put(key.toString(), value)
    }
    return json
}

fun JSONObject.asMap(): Map<String, Any> {
    val map = HashMap<String, Any>(length())
    val keys = keys()
    while (keys.hasNext()) {
        val key = keys.next()
        var value = get(key)
        if (value is JSONObject) value = value.asMap()
        map[key] = value
    }
    return map
}
