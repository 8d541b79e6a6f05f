// Stand-in for the Hummer SDK's GlobalMemory (com.didi.hummer), written from the project's callers:
// a process-wide key/value store shared by scripts.
package com.didi.hummer.module;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GlobalMemory {
    private static final Map<String, Object> STORE = new ConcurrentHashMap<>();

    public static void set(String key, Object value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            STORE.remove(key);
        } else {
            STORE.put(key, value);
        }
    }

    public static Object get(String key) {
        return key == null ? null : STORE.get(key);
    }

    public static boolean exist(String key) {
        return key != null && STORE.containsKey(key);
    }

    public static void remove(String key) {
        if (key != null) {
            STORE.remove(key);
        }
    }

    public static List<String> allKeys() {
        return new ArrayList<>(STORE.keySet());
    }

    public static Map<String, Object> getAll() {
        return new java.util.HashMap<>(STORE);
    }

    public static void removeAll() {
        STORE.clear();
    }
}
