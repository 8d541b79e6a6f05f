/*
 * Keeps key/value data in a named MMKV store and passes every key through encrypt2 from
 * DesStringCipher before it reaches the store. String values are encrypted on write and decrypted
 * on read. The companion remembers the result of MMKV.initialize so the library is set up only
 * once. The lazy store initializes the library on first use if nothing has done so yet. If opening
 * the store throws, mmkv is null: getters return their default (getParcelable returns null), and
 * puts, remove and clear do nothing.
 */
package com.landevex.mmkv

import android.content.Context
import android.os.Parcelable
import com.tencent.mmkv.MMKV
import unnamed.AppContext
import unnamed.DesStringCipher
import unnamed.Logger18

/**
 * 涉及 SharedPreferences， 工具类
 */
class Mmkv(val spName: String = "light_horse") : DesStringCipher() {

    companion object Companion {

        /**
         * Holds the value MMKV.initialize returned; any non-null value is what isInitialized
         * reports as set up.
         */
        var defaultSpName: String? = null

        @JvmStatic
        fun initializeMmkv(context: Context): String = defaultSpName ?: MMKV.initialize(context).also {
            defaultSpName = it
        }

        fun isInitialized() = defaultSpName != null
    }

    /**
     * Runs on the first read of mmkv and caches its result, a null included, so a failure here is
     * logged once and never retried.
     */
    private val mmkvLazy = lazy<MMKV?> {
        try {
            if (!isInitialized()) {
                // Initialize the default mmkv automatically.
                initializeMmkv(AppContext.getApplicationContext())
            }
            return@lazy MMKV.mmkvWithID(spName);
        } catch (e: Exception) {
            Logger18.ofDefault().e("Mmkv", "Fail to obtain MMKV.", e)
            return@lazy null
        }
    }

    val mmkv by mmkvLazy

    /**
     * Clear the pref data.
     */
    fun clear() {
        mmkv?.clearAll()
    }

    /**
     * Remove a key from preference.
     * @param key The name of the preference to remove.
     */
    fun remove(key: String) {
        mmkv?.remove(encrypt2(key))
    }

    /**
     * Checks MMKV contains key.
     * @param key The name of the preference to check.
     */
    operator fun contains(key: String): Boolean {
        return mmkv?.contains(encrypt2(key)) ?: false
    }

    fun getBoolean(name: String, defaultValue: Boolean): Boolean {
        return mmkv?.decodeBool(encrypt2(name), defaultValue) ?: defaultValue
    }

    fun getInt(name: String, defaultValue: Int): Int {
        return mmkv?.decodeInt(encrypt2(name), defaultValue) ?: defaultValue
    }

    fun getLong(name: String, defaultValue: Long): Long {
        return mmkv?.decodeLong(encrypt2(name), defaultValue) ?: defaultValue
    }

    fun <T : Parcelable> getParcelable(name: String, default: Class<T>): T? {
        return mmkv?.decodeParcelable(encrypt2(name), default)
    }

    fun getString(name: String, default: String): String {
        // The default is encrypted before it is handed to MMKV, so a missing key comes back
        // through decrypt2 the same way a stored value does.
        return decrypt2(mmkv?.decodeString(encrypt2(name), encrypt2(default)))
    }

    fun putBoolean(name: String, value: Boolean) {
        mmkv?.encode(encrypt2(name), value)
    }

    fun putInt(name: String, value: Int) {
        mmkv?.encode(encrypt2(name), value)
    }

    fun putLong(name: String, value: Long) {
        mmkv?.encode(encrypt2(name), value)
    }

    fun <T : Parcelable> putParcelable(name: String, value: T) {
        mmkv?.encode(encrypt2(name), value)
    }

    fun putString(name: String, value: String?) {
        // Key and value are both encrypted; a null value is passed to encrypt2 unchanged.
        mmkv?.encode(encrypt2(name), encrypt2(value))
    }
}
