/*
 * Wraps a string-keyed map in an unmodifiable view; the no-argument form starts from an empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public class ReadOnlyParams {
    public final Map<String, Object> values;

    public ReadOnlyParams() {
        this(Collections.<String, Object>emptyMap());
    }

    public ReadOnlyParams(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(values);
    }
}
