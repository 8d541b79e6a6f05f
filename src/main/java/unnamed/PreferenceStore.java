package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Untyped key-value storage with a settable namespace.
 */
public interface PreferenceStore {
    List<String> allKeys();

    boolean exist(String str);

    Object get(String str);

    Map<String, Object> getAll();

    void remove(String str);

    void removeAll();

    void set(String str, Object obj);

    void setNamespace(String str);
}
