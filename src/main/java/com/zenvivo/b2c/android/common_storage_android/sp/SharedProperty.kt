/*
 * Base delegate for preference-backed properties: both accessors use the property's annotated key
 * with no name adapter. Reads yield def when nothing is stored or reading fails.
 */
package com.zenvivo.b2c.android.common_storage_android.sp

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 属性值拓展类
 */
sealed class SharedProperty<T>(val def: T) : ReadWriteProperty<SharedPref, T> {

    override fun getValue(thisRef: SharedPref, property: KProperty<*>): T = getPreference(property, thisRef, def)

    override fun setValue(thisRef: SharedPref, property: KProperty<*>, value: T) {
        putPreference(property, thisRef, value)
    }
}
