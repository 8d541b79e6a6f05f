/*
 * Replaces the JNI half of MMKV with in-memory maps so the real MMKV Java class runs under
 * Robolectric. Opening an id through getMMKVWithID or getDefaultMMKV gives it a handle, and that
 * handle keys its own concurrent map in stores. Each encode and decode call reads or writes the
 * map of the handle the MMKV class passes in. removeValuesForKeys and clearAll have no handle
 * parameter, so they read it from the instance's nativeHandle field. Because handles and maps are
 * static, two MMKV instances opened with the same id share one map until reset empties it.
 */
package com.ellevik.stockscreener;

import com.tencent.mmkv.MMKV;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;

/**
 * Host stand-in for MMKV's native core, which ships only as Android .so files and cannot load on the JVM that runs
 * Robolectric. The real MMKV Java class is used (robolectric.properties instruments com.tencent.mmkv, and Robolectric
 * makes System.loadLibrary a no-op there); this shadow does the work of its JNI methods: one key-value map for each
 * MMKV id, held for the life of the test process.
 */
@Implements(MMKV.class)
public class ShadowMMKV {
    /**
     * Maps each id to its handle; it is read and written only inside the synchronized handleOf, so
     * a plain HashMap is enough.
     */
    private static final Map<String, Long> handles = new HashMap<>();
    /**
     * Concurrent because store() reads it without taking the class lock that handleOf and reset
     * hold.
     */
    private static final Map<Long, Map<String, Object>> stores = new ConcurrentHashMap<>();

    /**
     * Injected by Robolectric; only ownHandle reads it, for the JNI methods whose signature
     * carries no handle.
     */
    @RealObject private MMKV realMMKV;

    /** Empties every store (a test calls it to start from a fresh install); the handles stay, as the app's static managers keep their MMKV instances. */
    @Resetter
    public static synchronized void reset() {
        // Empties each map in place rather than removing it, so a handle an app object already
        // holds still finds a map afterwards.
        stores.values().forEach(Map::clear);
    }

    private static synchronized long handleOf(String mmapID) {
        Long handle = handles.get(mmapID);
        if (handle == null) {
            // Handles are never removed, so size + 1 is always unused: the first id opened gets 1,
            // the second gets 2, and 0 is never handed out.
            handle = (long) handles.size() + 1;
            handles.put(mmapID, handle);
            // Created in the same locked step as the handle, so every handle handed out already
            // has its map.
            stores.put(handle, new ConcurrentHashMap<>());
        }
        return handle;
    }

    private static Map<String, Object> store(long handle) {
        // Has no null check: the handle must be one that handleOf returned.
        return stores.get(handle);
    }

    @SuppressWarnings("unchecked")
    private static <T> T read(long handle, String key, Class<T> type, T defaultValue) {
        Object value = store(handle).get(key);
        // A missing key (null) or a value of another type gives the default. For example,
        // encodeInt("n", 5) then decodeLong("n", 9) returns 9, because the stored Integer is not a
        // Long.
        return type.isInstance(value) ? (T) value : defaultValue;
    }

    private static boolean write(long handle, String key, Object value) {
        // Storing null deletes the key, so containsKey and allKeys no longer see it afterwards.
        if (value == null) {
            store(handle).remove(key);
        } else {
            store(handle).put(key, value);
        }
        // Writes cannot fail here, so every encode call reports success.
        return true;
    }

    @Implementation
    protected static void jniInitialize(String rootDir, String cacheDir, int logLevel, boolean wantLogReDirecting) {}

    @Implementation
    protected static long getMMKVWithID(String mmapID, int mode, String cryptKey, String rootPath, long expectedCapacity) {
        // mode, cryptKey, rootPath and expectedCapacity are ignored; opening the same id again
        // returns the same handle.
        return handleOf(mmapID);
    }

    @Implementation
    protected static long getDefaultMMKV(int mode, String cryptKey) {
        // The default instance is an ordinary id, so a getMMKVWithID call with this same name
        // shares its map.
        return handleOf("mmkv.default");
    }

    @Implementation
    protected static boolean checkProcessMode(long handle) {
        return true;
    }

    @Implementation
    protected boolean encodeBool(long handle, String key, boolean value) {
        return write(handle, key, value);
    }

    @Implementation
    protected boolean decodeBool(long handle, String key, boolean defaultValue) {
        return read(handle, key, Boolean.class, defaultValue);
    }

    @Implementation
    protected boolean encodeInt(long handle, String key, int value) {
        return write(handle, key, value);
    }

    @Implementation
    protected int decodeInt(long handle, String key, int defaultValue) {
        return read(handle, key, Integer.class, defaultValue);
    }

    @Implementation
    protected boolean encodeLong(long handle, String key, long value) {
        return write(handle, key, value);
    }

    @Implementation
    protected long decodeLong(long handle, String key, long defaultValue) {
        return read(handle, key, Long.class, defaultValue);
    }

    @Implementation
    protected boolean encodeFloat(long handle, String key, float value) {
        return write(handle, key, value);
    }

    @Implementation
    protected float decodeFloat(long handle, String key, float defaultValue) {
        return read(handle, key, Float.class, defaultValue);
    }

    @Implementation
    protected boolean encodeDouble(long handle, String key, double value) {
        return write(handle, key, value);
    }

    @Implementation
    protected double decodeDouble(long handle, String key, double defaultValue) {
        return read(handle, key, Double.class, defaultValue);
    }

    @Implementation
    protected boolean encodeString(long handle, String key, String value) {
        return write(handle, key, value);
    }

    @Implementation
    protected String decodeString(long handle, String key, String defaultValue) {
        return read(handle, key, String.class, defaultValue);
    }

    @Implementation
    protected boolean encodeSet(long handle, String key, String[] value) {
        // Stores a copy, so the caller changing its array later does not change the stored value;
        // decodeStringSet copies again on the way out.
        return write(handle, key, value == null ? null : value.clone());
    }

    @Implementation
    protected String[] decodeStringSet(long handle, String key) {
        String[] value = read(handle, key, String[].class, null);
        return value == null ? null : value.clone();
    }

    @Implementation
    protected boolean encodeBytes(long handle, String key, byte[] value) {
        return write(handle, key, value == null ? null : value.clone());
    }

    @Implementation
    protected byte[] decodeBytes(long handle, String key) {
        byte[] value = read(handle, key, byte[].class, null);
        return value == null ? null : value.clone();
    }

    @Implementation
    protected boolean containsKey(long handle, String key) {
        return store(handle).containsKey(key);
    }

    @Implementation
    protected String[] allKeys(long handle, boolean filterExpire) {
        // Returns the keys as they stand at the call. filterExpire is ignored because nothing
        // expires here.
        return new HashSet<>(store(handle).keySet()).toArray(new String[0]);
    }

    @Implementation
    protected long count(long handle, boolean filterExpire) {
        // Counts every stored key; filterExpire has no effect.
        return store(handle).size();
    }

    @Implementation
    protected void removeValueForKey(long handle, String key) {
        store(handle).remove(key);
    }

    @Implementation
    protected void removeValuesForKeys(String[] keys) {
        for (String key : keys) {
            // The handle is read from this instance on each key, since this JNI signature passes
            // only the keys.
            store(ownHandle()).remove(key);
        }
    }

    @Implementation
    protected void clearAll() {
        store(ownHandle()).clear();
    }

    private long ownHandle() {
        // Reads the handle that the real MMKV instance keeps in its private nativeHandle field.
        return ReflectionHelpers.<Long>getField(realMMKV, "nativeHandle");
    }
}
