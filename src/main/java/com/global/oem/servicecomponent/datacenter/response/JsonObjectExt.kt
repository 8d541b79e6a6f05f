package com.global.oem.servicecomponent.datacenter.response

import org.json.JSONObject

/**
 * The object's top-level entries as a map. JSON null becomes null;
 * nested objects and arrays stay JSONObject and JSONArray.
 */
@Suppress("UNCHECKED_CAST")
fun <T> JSONObject.toMap(): HashMap<String, T> {
    val map = HashMap<String, T>()
    val keys = keys()
    while (keys.hasNext()) {
        val key = keys.next()
        val value = opt(key)
        map[key] = (if (value == JSONObject.NULL) null else value) as T
    }
    return map
}
