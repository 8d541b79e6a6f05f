/*
 * Turns a params object into a string map for a request by reflection. toMap walks the runtime
 * class and its superclasses down to BaseParams, but not into it. Every declared field not listed
 * in noRequired is added under its lowercased name.
 */
package com.alrivia.business.quotechart.gglite.model.hqmodel

import com.alrivia.business.quotechart.gglite.period.KlinePeriod
import java.util.Locale
import unnamed.LogUtil

open class BaseParams {

    var periodEnum: KlinePeriod? = null
    var isCandle: Boolean = false

    companion object {
        /**
         * Field names left out of the reflected map; some subclasses add these keys themselves in
         * their own toMap.
         */
        var noRequired = listOf("quan",
            "klineCount", "klineBeginTime",
            "klineEndTime", "trade_class", "tradeClass", "noRequired",
            "periodEnum", "isCandle")
        val noSendField = listOf("klineBeginTimeReal")
    }

    private fun getFieldFormClass(c: Class<*>?, map: MutableMap<String, String>) {
        // Stopping at BaseParams keeps BaseParams' own fields, such as periodEnum and isCandle,
        // out of the map.
        if (c == null || c == BaseParams::class.java) {
            return
        }
        val fields = c.declaredFields
        if (fields.isEmpty()) {
            getFieldFormClass(c.superclass, map)
            return
        }
        try {
            for (field in fields) {
                val accessible = field.isAccessible
                field.isAccessible = true
                // Reads the value on this instance; a null value becomes an empty string and
                // anything else its toString, e.g. FenShiParams.average 1 becomes "average" to
                // "1".
                val o = field[this]
                if (!noRequired.contains(field.name)) {
                    if (o == null) {
                        map[field.name.lowercase(Locale.getDefault())] = ""
                    } else {
                        map[field.name.lowercase(Locale.getDefault())] = o.toString()
                    }
                }
                field.isAccessible = accessible
            }
        } catch (e: IllegalAccessException) {
            LogUtil.logException(e)
            e.printStackTrace()
        }
        getFieldFormClass(c.superclass, map)
    }

    open fun toMap(): MutableMap<String, String> {
        val map = LinkedHashMap<String, String>()
        getFieldFormClass(this.javaClass, map)
        return map
    }
}
