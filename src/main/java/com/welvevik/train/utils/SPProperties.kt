/*
 * Builds property delegates that read and write a named preference store on every access, so a
 * property declared with `by spInt(...)` keeps no backing field and nothing is cached. The Long,
 * Int, String and Boolean delegates go through `SPStorage.getInstance(name)`, while the Bitmap and
 * List delegates go through `SPConfig`. Each store name plus key pair picks one stored value.
 */
package com.welvevik.train.utils

import android.graphics.Bitmap
import com.welvevik.services.ApplicationProvider
import com.welvevik.util.SPConfig
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import unnamed.SPStorage

inline fun spLong(
    name: String,
    key: String,
    default: Long = 0L,
) = object : ReadWriteProperty<Any, Long> {

    // The `default` given to the factory is passed on each read, so the property reads as
    // `default` whenever the store returns it for the key.
    override fun getValue(thisRef: Any, property: KProperty<*>) = SPStorage.getInstance(name).getLong(key, default)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) =
        SPStorage.getInstance(name).putLong(key, value)
}

inline fun spBitmap(
    name: String,
    key: String,
) = object : ReadWriteProperty<Any, Bitmap?> {
    override fun getValue(thisRef: Any, property: KProperty<*>): Bitmap? {
        // Uses the application context from `ApplicationProvider`, so the delegate needs no
        // Context from `thisRef` and works in any owner.
        return SPConfig.getBitmapSPValue(ApplicationProvider.provide(), name, key)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Bitmap?) {
        SPConfig.saveBitmapSPValue(ApplicationProvider.provide(), name, key, value)
    }
}

inline fun spList(
    name: String,
    key: String,
) = object : ReadWriteProperty<Any, List<*>> {
    override fun getValue(thisRef: Any, property: KProperty<*>): List<*> {
        // 读取失败时返回空列表
        return runCatching {
            // Any exception thrown while reading or parsing the list is caught, and the property
            // then reads as an empty list.
            SPConfig.getListStringSPValue(name, key)
        }.getOrDefault(emptyList<String>())
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: List<*>) {
        // 保存失败时忽略异常
        runCatching {
            // Exceptions are swallowed, so a caller cannot tell that a save failed, and the next
            // read may return the old value or an empty list.
            SPConfig.saveStringListSPValue(name, key, value)
        }
    }
}

inline fun spInt(
    name: String,
    key: String,
    default: Int = 0,
) = object : ReadWriteProperty<Any, Int> {

    override fun getValue(thisRef: Any, property: KProperty<*>) = SPStorage.getInstance(name).getInt(key, default)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) =
        SPStorage.getInstance(name).putInt(key, value)
}


inline fun spString(
    name: String,
    key: String,
    default: String = "",
) = object : ReadWriteProperty<Any, String> {

    override fun getValue(thisRef: Any, property: KProperty<*>): String =
        SPStorage.getInstance(name).getString(key, default)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) =
        SPStorage.getInstance(name).putString(key, value, false)
}

/**
 * `keyGenerator` is called on every get and set, so the key can change between accesses and two
 * reads may hit different entries. It is `crossinline` because the lambda is captured inside the
 * returned object.
 */
inline fun spString(
    name: String,
    crossinline keyGenerator: () -> String,
    default: String = "",
) = object : ReadWriteProperty<Any, String> {
    override fun getValue(thisRef: Any, property: KProperty<*>): String =
        SPStorage.getInstance(name).getString(keyGenerator(), default)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
        SPStorage.getInstance(name).putString(keyGenerator(),value)
    }
}

inline fun spBoolean(
    name: String,
    key: String,
    default: Boolean = false,
) = object : ReadWriteProperty<Any, Boolean> {

    override fun getValue(thisRef: Any, property: KProperty<*>) = SPStorage.getInstance(name).getBoolean(key, default)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) =
        SPStorage.getInstance(name).putBoolean(key, value)
}
