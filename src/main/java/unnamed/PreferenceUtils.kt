package unnamed

import android.content.Context

/**
 * Long values of the monitor kept in its own shared preferences file.
 */
object PreferenceUtils {
    private const val SP_NAME = "hx_monitor"

    fun getLong(context: Context, key: String, defaultValue: Long): Long {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getLong(key, defaultValue)
    }

    fun putLong(context: Context, key: String, value: Long) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putLong(key, value).apply()
    }
}
