/*
 * Keeps, per key, a two-way table between integer field ids and string names. Each table is
 * created on its first put and seeded with the TIME_ID pair.
 */
package com.zenvivo.b2c.android.datacenter.helper

import com.zenvivo.b2c.android.datacenter.constdefine.Const
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

internal object FieldIdMapping {
    private val fieldIdMap = ConcurrentHashMap<String, BiMap>()

    fun put(key: String, intId: Int, stringId: String) {
        fieldIdMap.getOrPut(key) {
            BiMap().apply {
                put(Const.TIME_ID, Const.TIME_ID_STR)
            }
        }.put(intId, stringId)
    }

    fun get(key: String, stringId: String): Int? {
        // The name is lowercased before lookup, so only lowercase stored names match; an unknown
        // key or name yields 0.
        return fieldIdMap[key]?.get(stringId.lowercase(Locale.getDefault())) ?: 0
    }

    fun get(key: String, intId: Int): String? {
        // An unknown key or id yields an empty string, never null.
        return fieldIdMap[key]?.get(intId) ?: ""
    }

    /**
     * 双向映射表
     */
    class BiMap {
        private val intToStringMap = HashMap<Int, String>()
        private val stringToIntMap = HashMap<String, Int>()

        fun get(intValue: Int): String? {
            return intToStringMap[intValue]
        }

        fun put(intValue: Int, stringValue: String) {
            // Putting a name again under a new id leaves the old id's entry in intToStringMap in
            // place.
            intToStringMap[intValue] = stringValue
            stringToIntMap[stringValue] = intValue
        }

        fun get(stringValue: String): Int? {
            return stringToIntMap[stringValue]
        }
    }
}
