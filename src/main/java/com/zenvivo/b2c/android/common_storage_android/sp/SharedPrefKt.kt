/*
 * Typed SharedPreferences access for the delegates: getSpAndKey resolves a property to a key and a
 * preferences file from its annotations. getPreference reads by the runtime type of the default,
 * and putPreference writes by the runtime type of the value. An optional nameAdapter rewrites the
 * resolved key, so one annotated key can back many entries; only Long, String, Int, Boolean and
 * Float are handled.
 */
@file:JvmName("SharedPrefKt")

package com.zenvivo.b2c.android.common_storage_android.sp

import android.content.Context
import android.content.SharedPreferences
import com.zenvivo.b2c.android.common_storage_android.StorageHelper
import com.zenvivo.b2c.android.common_storage_android.sp.annotation.SpCompat
import com.zenvivo.b2c.android.common_storage_android.sp.annotation.SpKeyName
import java.lang.reflect.Method
import kotlin.reflect.KProperty

internal fun <T> getPreference(property: KProperty<*>, thisRef: SharedPref, def: T, nameAdapter: ((String) -> String)? = null): T {
    val (name, preferences: SharedPreferences) = getSpAndKey(property, thisRef)
    // For example, key "token" with an adapter that prefixes "u1_" reads the entry "u1_token".
    val finalName = nameAdapter?.invoke(name) ?: name

    // If the stored value has another type, the typed getter throws; the exception is printed and
    // def is returned.
    var result = def
    try {
        @Suppress("UNCHECKED_CAST")
        result = when (def) {
            is Long -> preferences.getLong(finalName, def)
            is String -> preferences.getString(finalName, def)
            is Int -> preferences.getInt(finalName, def)
            is Boolean -> preferences.getBoolean(finalName, def)
            is Float -> preferences.getFloat(finalName, def)
            else -> throw IllegalArgumentException("Unsupported type")
        } as T
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return result
}

private fun getSpAndKey(property: KProperty<*>, thisRef: SharedPref): Pair<String, SharedPreferences> {
    val name = property.name

    //get方法属性分为两种，一是使用SpKeyName注解的，二是使用SpCompat注解的。
    var spKeyMethod: Method? = null
    // Annotations are first read from a declared method named after the property plus
    // "$annotations". The property's own annotations are used only if no such method exists.
    try {
        spKeyMethod = thisRef.javaClass.getDeclaredMethod("${name}\$annotations")
    } catch (ignored: Exception) {
    }
    var compat = spKeyMethod?.getAnnotation(SpCompat::class.java)
    if (spKeyMethod == null && compat == null) {
        compat = property.annotations.firstOrNull { it is SpCompat } as SpCompat?
    }
    val spName: String
    val preferences: SharedPreferences
    // SpCompat takes precedence: its key is used in the file it names, which is opened directly
    // rather than through thisRef.sp, so the debug duplicate-name check is skipped.
    if (compat is SpCompat) {
        spName = compat.key
        preferences = StorageHelper.context.getSharedPreferences(compat.fileName, Context.MODE_PRIVATE)
    } else {
        preferences = thisRef.sp
        var spKey: SpKeyName? = spKeyMethod?.getAnnotation(SpKeyName::class.java)
        if (spKeyMethod == null && spKey == null) {
            spKey = property.annotations.firstOrNull { it is SpKeyName } as SpKeyName?
        }
        // Without either annotation the key cannot be resolved, and this throws
        // IllegalArgumentException.
        require(spKey is SpKeyName) { "Please use SpKeyName annotation!" }
        spName = spKey.key
    }
    return Pair(spName, preferences)
}

internal fun <T> putPreference(property: KProperty<*>, thisRef: SharedPref, value: T, nameAdapter: ((String) -> String)? = null) {
    val (name, preferences: SharedPreferences) = getSpAndKey(property, thisRef)
    val finalName = nameAdapter?.invoke(name) ?: name
    // Both the unadapted name and the adapted name are passed to StorageHelper.addValue before the
    // write.
    StorageHelper.addValue(name, finalName, property)

    // Unlike reads, an unsupported type throws out of this call before apply, so nothing is
    // written; apply saves the change asynchronously.
    preferences.edit().apply {
        when (value) {
            is Long -> putLong(finalName, value)
            is String -> putString(finalName, value)
            is Int -> putInt(finalName, value)
            is Boolean -> putBoolean(finalName, value)
            is Float -> putFloat(finalName, value)
            else -> throw IllegalArgumentException("Unsupported type")
        }
    }.apply()
}
