/*
 * Every accessor, whatever its name, ends in one of the Context-taking forms, which find the file
 * through prefs and then read or write one key. The aliases (get, readString, saveString, setInt
 * and the like) only forward, so they behave exactly like the form they call. A null Context is
 * treated the same as the context-free forms. Because apply updates the in-memory
 * SharedPreferences before writing to disk, a read right after a put in the same process already
 * sees the new value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;


/**
 * Reads and writes values in named SharedPreferences files (private mode). The forms without a
 * Context use the application. Writes are applied asynchronously.
 */
public final class SharedPrefs {

    /**
     * Private constructor: the class holds only static methods and is never instantiated.
     */
    private SharedPrefs() {
    }

    /**
     * Uses the given context, or the application when it is null, so any caller may pass null; if
     * AppContext.getApp also returns null, getSharedPreferences throws a NullPointerException.
     */
    private static SharedPreferences prefs(Context context, String name) {
        Context ctx = context != null ? context : AppContext.getApp();
        return ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    // ---- String ----

    public static String getString(Context context, String name, String key, String defValue) {
        // Reading a key that was stored under another type makes SharedPreferences throw
        // ClassCastException; the same holds for the boolean, int and long getters.
        return prefs(context, name).getString(key, defValue);
    }

    public static String getString(Context context, String name, String key) {
        // The default is null, so a missing key reads as null rather than an empty string.
        return getString(context, name, key, null);
    }

    public static String getString(String name, String key, String defValue) {
        return getString(null, name, key, defValue);
    }

    public static String getString(String name, String key) {
        return getString(null, name, key, null);
    }

    public static String get(String name, String key) {
        return getString(name, key);
    }

    public static String getStringValue(String name, String key) {
        return getString(name, key);
    }

    public static String readString(Context context, String name, String key, String defValue) {
        return getString(context, name, key, defValue);
    }

    public static void putString(Context context, String name, String key, String value) {
        // Each put opens its own editor and applies it, so writing several keys makes one apply
        // per key rather than one batch.
        prefs(context, name).edit().putString(key, value).apply();
    }

    public static void putString(String name, String key, String value) {
        putString(null, name, key, value);
    }

    public static void put(String name, String key, String value) {
        putString(name, key, value);
    }

    public static void saveString(String name, String key, String value) {
        putString(name, key, value);
    }

    // ---- boolean ----

    public static boolean getBoolean(Context context, String name, String key, boolean defValue) {
        return prefs(context, name).getBoolean(key, defValue);
    }

    public static boolean getBoolean(String name, String key, boolean defValue) {
        return getBoolean(null, name, key, defValue);
    }

    public static boolean getGlobalBoolean(String name, String key, boolean defValue) {
        return getBoolean(name, key, defValue);
    }

    public static void putBoolean(Context context, String name, String key, boolean value) {
        prefs(context, name).edit().putBoolean(key, value).apply();
    }

    public static void putBoolean(String name, String key, boolean value) {
        putBoolean(null, name, key, value);
    }

    public static void writeBoolean(Context context, String name, String key, boolean value) {
        putBoolean(context, name, key, value);
    }

    public static void saveBoolean(Context context, String name, String key, boolean value) {
        putBoolean(context, name, key, value);
    }

    public static void saveBoolean(String name, String key, boolean value) {
        putBoolean(name, key, value);
    }

    // ---- int ----

    public static int getInt(Context context, String name, String key, int defValue) {
        return prefs(context, name).getInt(key, defValue);
    }

    public static int getInt(String name, String key, int defValue) {
        return getInt(null, name, key, defValue);
    }

    public static int getIntValue(Context context, String name, String key, int defValue) {
        return getInt(context, name, key, defValue);
    }

    public static void putInt(Context context, String name, String key, int value) {
        prefs(context, name).edit().putInt(key, value).apply();
    }

    public static void putInt(String name, String key, int value) {
        putInt(null, name, key, value);
    }

    public static void saveInt(String name, String key, int value) {
        putInt(name, key, value);
    }

    public static void setInt(String name, String key, int value) {
        putInt(name, key, value);
    }

    // ---- long ----

    public static long getLong(Context context, String name, String key) {
        // Long reads take no default: a missing key reads as 0, so callers cannot tell an absent
        // key from a stored 0.
        return prefs(context, name).getLong(key, 0L);
    }

    public static long getLong(String name, String key) {
        return getLong(null, name, key);
    }

    public static void putLong(Context context, String name, String key, long value) {
        prefs(context, name).edit().putLong(key, value).apply();
    }

    public static void putLong(String name, String key, long value) {
        putLong(null, name, key, value);
    }

    public static void remove(String name, String key) {
        // Always uses the application's context; like the puts, the removal is applied
        // asynchronously, and removing an absent key changes nothing.
        prefs(null, name).edit().remove(key).apply();
    }
}
