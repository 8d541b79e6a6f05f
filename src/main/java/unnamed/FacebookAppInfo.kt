/*
 * Resolves the Facebook app id and client token. Each is read first from the AppContext cache, and
 * when that value is null or empty it falls back to application meta-data. It also checks whether
 * the Facebook app package is installed.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils

object FacebookAppInfo {

    fun getAppId(): String {
        // A null or empty cached value falls through to the manifest lookup.
        val appId = AppContext.getCache()["facebook_app_id"] as String?
        return if (TextUtils.isEmpty(appId)) {
            readAppIdFromManifest() ?: ""
        } else appId ?: ""
    }

    /**
     * Missing meta-data makes getString throw, which the catch turns into an empty string. A null
     * packageManager also yields "".
     */
    private fun readAppIdFromManifest(): String? {
        try {
            val context: Context = AppContext.getContext()
            context.packageManager?.let { pm ->
                val applicationInfo = pm.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                )
                return applicationInfo.metaData.getString("com.facebook.sdk.ApplicationId")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun getClientToken(): String {
        val token = AppContext.getCache()["facebook_client_token"] as String?
        return if (TextUtils.isEmpty(token)) {
            readClientTokenFromManifest() ?: ""
        } else token ?: ""
    }

    /**
     * Same lookup as readAppIdFromManifest, for the client token key.
     */
    private fun readClientTokenFromManifest(): String? {
        try {
            val context: Context = AppContext.getContext()
            context.packageManager?.let { pm ->
                val applicationInfo = pm.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                )
                return applicationInfo.metaData.getString("com.facebook.sdk.ClientToken")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is not visible to this app,
     * which maps to false.
     */
    fun isFacebookInstalled(): Boolean {
        try {
            AppContext.getContext().packageManager.getPackageInfo(
                "com.facebook.katana",
                PackageManager.GET_META_DATA
            )
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }
}
