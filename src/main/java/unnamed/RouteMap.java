package unnamed;

import java.util.HashMap;
import java.util.Locale;

/**
 * Route paths to their handlers. Paths match whatever their letter case; null paths and null
 * handlers are not kept.
 */
public class RouteMap<V> {
    private final HashMap<String, V> map = new HashMap<>();

    public V get(String path) {
        return path == null ? null : map.get(path.toLowerCase(Locale.ROOT));
    }

    /** Maps the path to the handler and answers the handler it had before, if any. */
    public V put(String path, V value) {
        if (path == null || value == null) {
            return null;
        }
        return map.put(path.toLowerCase(Locale.ROOT), value);
    }
}
