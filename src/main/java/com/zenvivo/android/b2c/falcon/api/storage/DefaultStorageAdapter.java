/*
 * Keeps a mini-app's key-value data in a private SharedPreferences file named from the namespace.
 * Each value is stored as its Gson JSON text and parsed back on read. Every method reopens the
 * file through prefs(), so setNamespace must be called first; before that, the file used is
 * "falcon_storage_null". Writes use apply(), which updates the in-memory preferences at once, so a
 * get right after a set sees the new value. getStorageInfo reports the size of the stored text
 * against a fixed limit.
 */
package com.zenvivo.android.b2c.falcon.api.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppContext;

/**
 * A mini-app's key-value storage: one SharedPreferences file per namespace, each value kept as
 * JSON so that numbers, strings, booleans, lists and maps read back as such.
 */
public class DefaultStorageAdapter implements IStorageAdapter {

    /**
     * Storage a mini-app may use, in KB.
     */
    private static final int LIMIT_SIZE_KB = 10 * 1024;
    private static final Gson GSON = new Gson();

    private String namespace;

    /**
     * The storage's keys, the KB in use and the KB allowed.
     */
    public static class StorageInfo {
        private final List<String> keys;
        private final int currentSize;
        private final int limitSize;

        public StorageInfo(List<String> keys, int currentSize, int limitSize) {
            this.keys = keys;
            this.currentSize = currentSize;
            this.limitSize = limitSize;
        }

        public List<String> getKeys() {
            return keys;
        }

        public int getCurrentSize() {
            return currentSize;
        }

        public int getLimitSize() {
            return limitSize;
        }
    }

    private SharedPreferences prefs() {
        return AppContext.getApplication().getSharedPreferences("falcon_storage_" + namespace, Context.MODE_PRIVATE);
    }

    /**
     * Values this class did not write as strings, such as ints put by other code, read as null.
     * Gson turns JSON numbers back into Double, so set(k, 5) then get(k) gives 5.0. Text that is
     * not valid JSON comes back unchanged.
     */
    private static Object decode(Object stored) {
        if (!(stored instanceof String)) {
            return null;
        }
        try {
            return GSON.fromJson((String) stored, Object.class);
        } catch (JsonParseException e) {
            return stored;
        }
    }

    @Override
    public boolean exist(String key) {
        return prefs().contains(key);
    }

    @Override
    public List<String> allKeys() {
        return new ArrayList<>(prefs().getAll().keySet());
    }

    @Override
    public Object get(String key) {
        return decode(prefs().getAll().get(key));
    }

    @Override
    public void set(String key, Object object) {
        prefs().edit().putString(key, GSON.toJson(object)).apply();
    }

    @Override
    public void remove(String key) {
        prefs().edit().remove(key).apply();
    }

    @Override
    public void removeAll() {
        prefs().edit().clear().apply();
    }

    @Override
    public Map<String, Object> getAll() {
        Map<String, Object> all = new HashMap<>();
        for (Map.Entry<String, ?> entry : prefs().getAll().entrySet()) {
            all.put(entry.getKey(), decode(entry.getValue()));
        }
        return all;
    }

    @Override
    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    @Override
    public String getNamespace() {
        return namespace;
    }

    @Override
    public StorageInfo getStorageInfo() {
        long bytes = 0;
        Map<String, ?> all = prefs().getAll();
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            bytes += entry.getKey().getBytes(StandardCharsets.UTF_8).length;
            bytes += String.valueOf(entry.getValue()).getBytes(StandardCharsets.UTF_8).length;
        }
        // The size counts the UTF-8 bytes of each key and of its stored JSON text, then rounds up
        // to whole KB: 1 byte gives 1, 1024 gives 1, 1025 gives 2, and an empty file gives 0. The
        // limit is 10 * 1024 = 10240 KB.
        return new StorageInfo(new ArrayList<>(all.keySet()), (int) ((bytes + 1023) / 1024), LIMIT_SIZE_KB);
    }
}
