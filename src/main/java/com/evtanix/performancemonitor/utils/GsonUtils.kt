/*
 * Serializes any object to JSON through one shared Gson instance. Both overloads lock on this
 * object and return null instead of throwing when serialization fails.
 */
package com.evtanix.performancemonitor.utils

import com.google.gson.Gson
import java.lang.reflect.Type

object GsonUtils {
    private val mGson = Gson()

    @Synchronized
    fun obj2String(data: Any?): String? {
        var result: String? = null
        try {
            result = mGson.toJson(data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    @Synchronized
    fun obj2String(any: Any?, clazz: Type?): String? {
        var result: String? = null
        try {
            // Passing a Type makes Gson serialize using that declared type rather than the runtime
            // class.
            result = mGson.toJson(any, clazz)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }
}
