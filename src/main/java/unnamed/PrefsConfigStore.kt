/*
 * Stores per-app-key settings in a private SharedPreferences file; init must run before any other
 * method, since prefs is lateinit. Settings use keys prefixed with the app key, and getOrAssignId
 * hands out numeric ids by counting stored entries.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Application
import android.content.SharedPreferences
import android.util.Base64

object PrefsConfigStore {
    lateinit var prefs: SharedPreferences

    fun init(application: Application) {
        prefs = application.getSharedPreferences("MySharedPrefs", Application.MODE_PRIVATE)
    }

    fun saveConfig(appKey: String, configVersion: String, batchSize: Int, bufferSize: Int, ak: ByteArray) {
        prefs.edit().apply {
            putString("${appKey}_configVersion", configVersion)
            putInt("${appKey}_batchSize", batchSize)
            putInt("${appKey}_bufferSize", bufferSize)

            // Base64 lets the byte array fit into a string preference, and loadConfig decodes it
            // back.
            val akBase64 = Base64.encodeToString(ak, Base64.DEFAULT)
            putString("${appKey}_ak", akBase64)

            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            apply()
        }
    }

    fun loadConfig(appKey: String): Quadruple<String, Int, Int, ByteArray> {
        val configVersion = prefs.getString("${appKey}_configVersion", "") ?: ""
        // Both sizes default to 20 when nothing was saved for this app key.
        val batchSize = prefs.getInt("${appKey}_batchSize", 20)
        val bufferSize = prefs.getInt("${appKey}_bufferSize", 20)

        val akBase64 = prefs.getString("${appKey}_ak", null)
        // A missing key gives an empty array.
        val ak = if (akBase64 != null) {
            Base64.decode(akBase64, Base64.DEFAULT)
        } else {
            byteArrayOf()
        }

        return Quadruple(configVersion, batchSize, bufferSize, ak)
    }

    data class Quadruple<A, B, C, D>(val first: A, val second: B, val third: C, val fourth: D)

    @SuppressLint("CommitPrefEdits")
    fun getOrAssignId(appKey: String): Int {
        /**
         * Locks on the object so that concurrent calls through this method don't compute ids from
         * the same count.
         */
        synchronized(this) {
            return if (prefs.contains(appKey)) {
                prefs.getInt(appKey, 0)
            } else {
                // The id is one more than the number of entries in the whole file, config keys
                // included; for example, 4 stored keys give id 5.
                val newId = prefs.all.size + 1
                prefs.edit().apply {
                    putInt(appKey, newId)
                    apply()
                }
                newId
            }
        }
    }
}
