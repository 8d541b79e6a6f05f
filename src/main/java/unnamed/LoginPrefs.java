/*
 * Keeps a login timestamp as a long in a private SharedPreferences file, fetching the preferences
 * object again on every call.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class LoginPrefs {
    private static final String LOGIN_PREF = "hexin_imsdk_setting";
    private static final String KEY_TIME_STAMP = "login_time_stamp";

    public static SharedPreferences.Editor getEditor(Context context) {
        return getPreferences(context).edit();
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(LOGIN_PREF, Context.MODE_PRIVATE);
    }

    public static void saveLoginTimestamp(Context context, long timestamp) {
        putLongPref(context, KEY_TIME_STAMP, timestamp);
    }

    public static void putLongPref(Context context, String key, long value) {
        // commit writes synchronously; its success flag is ignored.
        getEditor(context).putLong(key, value).commit();
    }
}
