/*
 * Callback receiving a string key and an arbitrary object value.
 */
package unnamed;

public interface KeyValueCallback {
    void onValueChanged(String key, Object object);
}
