/*
 * Contract for a namespaced store of object values keyed by strings, with reads, writes and
 * removal for one key or the whole store.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface PreferenceStore {
    List<String> allKeys();

    boolean exist(String key);

    Object get(String key);

    Map<String, Object> getAll();

    void remove(String key);

    void removeAll();

    void set(String key, Object value);

    void setNamespace(String namespace);
}
