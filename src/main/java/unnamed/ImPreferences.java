/*
 * Wraps one private SharedPreferences file, "im_user_sp", with typed get and put helpers plus
 * named keys for user info and per-environment sequence values. Each accessor opens the file
 * through getPrefs, so callers only need a Context. Most writes commit synchronously; only
 * putStringWithMode with syncCommit false uses apply. Sequence keys and times go under keys built
 * by prefixing the env string, so each environment keeps its own pair.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class ImPreferences {

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("im_user_sp", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor edit2(Context context) {
        return getPrefs(context).edit();
    }

    public static void putString3(Context context, String key, String value) {
        putStringWithMode(context, key, value, true);
    }

    /**
     * commit writes to disk before returning; apply returns at once and writes in the background,
     * though a read right after still sees the new value in memory.
     */
    public static void putStringWithMode(Context context, String key, String value, boolean syncCommit) {
        if (syncCommit) {
            edit2(context).putString(key, value).commit();
        } else {
            edit2(context).putString(key, value).apply();
        }

    }

    public static String getString3(Context context, String key, String defValue) {
        // A value of another type under this key makes getString throw ClassCastException; the
        // catch turns that, or any other exception, into defValue.
        try {
            return getPrefs(context).getString(key, defValue);
        } catch (Exception e) {
            return defValue;
        }
    }

    public static void putLong2(Context context, String key, long value) {
        edit2(context).putLong(key, value).commit();
    }

    public static long getLong2(Context context, String key, long defValue) {
        // Unlike getString3, this has no catch, so a non-long value under the key throws instead
        // of falling back.
        return getPrefs(context).getLong(key, defValue);
    }

    public static void putInt3(Context context, String key, int value) {
        edit2(context).putInt(key, value).commit();
    }

    public static int getInt3(Context context, String key, int defValue) {
        return getPrefs(context).getInt(key, defValue);
    }

    public static void putUserInfo(Context context, String userInfo) {
        putString3(context, "user_info", userInfo);
    }

    public static String getUserInfo(Context context) {
        // An empty string means no user info has been stored.
        return getString3(context, "user_info", "");
    }

    /**
     * 设置序列key
     */
    public static void putSequenceKey(Context context, String env, int sequenceKey) {
        // For example env "test" gives the key "sequenceKey_test", kept apart from every other
        // environment.
        String key = "sequenceKey_" + env;
        putInt3(context, key, sequenceKey);
    }

    /**
     * 获取序列key
     */
    public static int getSequenceKey(Context context, String env) {
        String key = "sequenceKey_" + env;
        // Returns 0 when this environment has no stored key.
        return getInt3(context, key, 0);
    }

    /**
     * 设置序列时间
     */
    public static void putSequenceTime(Context context, String env, long time) {
        String key = "sequenceTime_" + env;
        putLong2(context, key, time);
    }


    /**
     * 获取序列时间
     */
    public static long getSequenceTime(Context context, String env) {
        String key = "sequenceTime_" + env;
        // Returns 0 when no time has been stored for this environment.
        return getLong2(context, key, 0);
    }
}
