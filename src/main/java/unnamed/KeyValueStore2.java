/*
 * A thin string-to-string map over a Hashtable that drops null keys or values on put and answers
 * null for anything absent.
 */
package unnamed;

import java.util.Hashtable;

public class KeyValueStore2 {
    public Hashtable<String, String> entries = new Hashtable<>();

    public KeyValueStore2() { }

    public void put(String key, String value) {
        if (key == null || value == null) {
            // Returning early keeps null keys or values away from the Hashtable, which would throw
            // NullPointerException on them.
            return;
        }
        this.entries.put(key, value);
    }

    public String get(String key) {
        if (this.entries != null && this.entries.size() > 0) {
            Object object = this.entries.get(key);
            if (object instanceof String) {
                return (String) object;
            }
        }
        return null;
    }
}
