/*
 * Returns a Google ID token from the app's shared map, falling back to the manifest meta-data, and
 * gives an empty string when neither holds one.
 */
package unnamed

import android.content.pm.PackageManager
import android.text.TextUtils

object GoogleIdTokenProvider {
    fun getGoogleIdToken(): String {
        var googleIdToken =
            AppContext2.map.get("google_id_token")
        // Both a null and an empty map value trigger the fallback.
        if (TextUtils.isEmpty(googleIdToken)) {
            googleIdToken = readIdTokenFromMetaData()
        }
        return googleIdToken ?: ""
    }

    private fun readIdTokenFromMetaData(): String {
        return try {
            val info = AppContext2.context.packageManager
                .getApplicationInfo(
                    AppContext2.context.packageName,
                    PackageManager.GET_META_DATA
                )
            val localValue = info.metaData.getString("com.google.sdk.IdToken")
            localValue ?: ""
        } catch (e: Exception) {
            // Any failure, including a missing meta-data bundle, ends in an empty string.
            e.printStackTrace()
            ""
        }
    }
}
