package com.zenvivo.recognize.library.util;

import android.content.Context;

/**
 * String values in a named SharedPreferences file.
 */
public final class PrefsUtils {
    private PrefsUtils() {
    }

    /** "" when the key is not stored. */
    public static String getString(Context context, String fileName, String key) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void putString(Context context, String fileName, String key, String value) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
