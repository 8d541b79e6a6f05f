/*
 * Keeps one SPStorage per file name, so repeated getInstance calls with the same name return the
 * same object. No SharedPreferences is held: every read and write asks the application context
 * again through prefs(), which needs AppContext to hold a context first. Getters fall back to the
 * given default when a key is absent.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * One named SharedPreferences file (private mode) of the application, shared per name.
 * Writes are applied asynchronously unless a string write asks to be committed.
 */
public final class SPStorage {

    /**
     * Guarded by its own monitor in getInstance; entries are never removed.
     */
    private static final Map<String, SPStorage> INSTANCES = new HashMap<>();

    private final String name;

    private SPStorage(String name) {
        this.name = name;
    }

    public static SPStorage getInstance(String name) {
        synchronized (INSTANCES) {
            SPStorage storage = INSTANCES.get(name);
            if (storage == null) {
                storage = new SPStorage(name);
                INSTANCES.put(name, storage);
            }
            return storage;
        }
    }

    private SharedPreferences prefs() {
        // Looked up on each call rather than kept; the platform keeps one SharedPreferences per
        // file name.
        return AppContext.get().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public void putString(String key, String value) {
        putString(key, value, false);
    }

    public void putString(String key, String value, boolean commit) {
        SharedPreferences.Editor editor = prefs().edit().putString(key, value);
        if (commit) {
            // commit writes to disk before returning and its boolean result is dropped; apply
            // returns at once and writes later.
            editor.commit();
        } else {
            editor.apply();
        }
    }

    /** The stored set must not be changed in place; copy it before adding to it. */
    public Set<String> getStringSet(String key) {
        // The default is an immutable empty set, so adding to the result without copying fails
        // even when nothing is stored.
        return getStringSet(key, Collections.<String>emptySet());
    }

    public Set<String> getStringSet(String key, Set<String> defValue) {
        Set<String> value = prefs().getStringSet(key, defValue);
        return value == null ? defValue : value;
    }

    public void put(String key, Set<String> value) {
        // A null set removes the key, as SharedPreferences.Editor defines.
        prefs().edit().putStringSet(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /** Removes every value of this file. */
    public void clear() {
        prefs().edit().clear().apply();
    }
}
