/*
 * Keeps a shared map from id to Identifiable. register keeps the first object for an id and
 * ignores later ones, and unregister removes whatever is stored under the given object's id, even
 * if it is a different object.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ObjectRegistry {
    public Map<Integer, Identifiable> mEntries;
    public static ObjectRegistry sInstance = new ObjectRegistry();

    public ObjectRegistry() {
        mEntries = new HashMap<>();
    }

    public static ObjectRegistry getInstance() {
        return sInstance;
    }

    public void register(Identifiable obj) {
        if (obj != null) {
            if (mEntries.get(obj.getId()) == null) {
                mEntries.put(obj.getId(), obj);
            }
        }
    }

    public Identifiable unregister(Identifiable obj) {
        return obj != null ? mEntries.remove(obj.getId()) : null;
    }
}
