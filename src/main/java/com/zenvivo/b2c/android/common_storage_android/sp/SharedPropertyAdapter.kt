/*
 * Delegate for keyed variants of one preference: each property read stores thisRef and property
 * and returns the adapter, so get/set must come after a read. They join the caller's key to the
 * annotated key: before it when prefix is true (key "u1" and name "token" give "u1_token"),
 * otherwise after it ("token_u1").
 */
package com.zenvivo.b2c.android.common_storage_android.sp

import kotlin.reflect.KProperty

/**
 * Sp key适配器。
 */
sealed class SharedPropertyAdapter<T>(private val def: T, private val prefix: Boolean) {

    private lateinit var thisRef: SharedPref
    private lateinit var property: KProperty<*>

    operator fun getValue(thisRef: SharedPref, property: KProperty<*>): SharedPropertyAdapter<T> {
        this.thisRef = thisRef
        this.property = property
        return this
    }

    fun get(key: String?): T {
        // A null or empty key returns def without touching storage, and set ignores such a key.
        return if (key.isNullOrEmpty()) {
            def
        } else {
            getPreference(property, thisRef, def) {
                if (prefix) {
                    "${key}_$it"
                } else {
                    "${it}_$key"
                }
            }
        }
    }

    fun set(key: String?, value: T) {
        if (!key.isNullOrEmpty()) {
            putPreference(property, thisRef, value) {
                if (prefix) {
                    "${key}_$it"
                } else {
                    "${it}_$key"
                }
            }
        }
    }
}
