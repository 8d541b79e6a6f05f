/*
 * Resolves Twitter credentials, preferring values from the app cache and falling back to manifest
 * meta-data, and checks whether the Twitter app is installed.
 */
package unnamed

import android.content.pm.PackageManager
import android.text.TextUtils

object TwitterConfig {

    fun getTwitterKey(): String {
        // A cached null or empty value falls through to the manifest; the cast throws if the cache
        // holds a non-String under this key.
        var key = AppContext.getCache()["twitter_key"] as String?
        if (TextUtils.isEmpty(key)) {
            key = readTwitterKeyFromManifest()
        }
        return key ?: ""
    }

    fun readTwitterKeyFromManifest(): String {
        return try {
            val appInfo = AppContext.getContext().packageManager.getApplicationInfo(
                AppContext.getContext().packageName,
                PackageManager.GET_META_DATA
            )
            // A missing key gives empty text. If the app has no meta-data bundle at all, the
            // resulting exception is caught below, and empty text is returned too.
            appInfo.metaData.getString("com.socialsdk.t.key") ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun getTwitterSecret(): String {
        var secret = AppContext.getCache()["twitter_secret"] as String?
        if (TextUtils.isEmpty(secret)) {
            secret = readTwitterSecretFromManifest()
        }
        return secret ?: ""
    }

    fun readTwitterSecretFromManifest(): String {
        return try {
            val appInfo = AppContext.getContext().packageManager.getApplicationInfo(
                AppContext.getContext().packageName,
                PackageManager.GET_META_DATA
            )
            appInfo.metaData.getString("com.socialsdk.t.secretKey") ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun isTwitterInstalled(): Boolean {
        return try {
            // Only a missing package counts as not installed; any other exception reaches the
            // caller.
            AppContext.getContext().packageManager.getPackageInfo("com.twitter.android", PackageManager.GET_META_DATA)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
