/*
 * Keeps component instances in a two-level map, first by component name and then by object id, so
 * callers can store, look up and drop either one instance or all instances of a name. The outer
 * map is concurrent, and inserts that may create a new inner map run under the holder's lock.
 */
package com.zenvivo.android.b2c.falcon.api.bridge;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvivo.android.b2c.falcon.api.fl.IFalconComponent;
import com.zenvivo.android.b2c.falcon.util.FalconLog;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public class ComponentsHolder {

    private static final String TAG = "ComponentsHolder";

    /**
     * Outer key is the component name and inner key the object id; inner maps are plain HashMaps
     * created by putComponent.
     */
    public Map<String, Map<String, IFalconComponent>> components = new ConcurrentHashMap<>();

    public void clearComponents() {
        components.clear();
    }

    @Nullable
    public IFalconComponent getComponent(@NonNull String componentName, @Nullable String objectId) {
        // A null or empty objectId always yields null, matching putComponent, which never stores
        // under such an id.
        if (!components.containsKey(componentName) || TextUtils.isEmpty(objectId)) {
            return null;
        }
        return Objects.requireNonNull(components.get(componentName)).get(objectId);
    }

    public void putComponent(@NonNull String componentName, @Nullable String objectId, @NonNull IFalconComponent component) {

        // Null or empty ids are logged and dropped, so no inner map ever holds such a key.
        if (TextUtils.isEmpty(objectId)) {
            FalconLog.FALCON_API().w(TAG, "putComponent objectId == null");
            return;
        }
        // The contains-then-put pair is not atomic on the concurrent map, so the lock keeps two
        // first puts for one name from each building an inner map and one overwriting the other.
        synchronized (this) {
        if (components.containsKey(componentName)) {
            Objects.requireNonNull(components.get(componentName)).put(objectId, component);
        } else {
            Map<String, IFalconComponent> instanceMap = new HashMap<>();
            instanceMap.put(objectId, component);
            components.put(componentName, instanceMap);
        }
        }

    }

    /**
     * True only when the name exists and the id actually had an entry; an unknown name returns
     * false without touching the map.
     */
    public boolean removeComponent(@NonNull String componentName, String objectId) {
        return components.containsKey(componentName)
                && components.get(componentName).remove(objectId) != null;
    }

    public void removeComponents(@NonNull String componentName) {
        components.remove(componentName);
    }

}
