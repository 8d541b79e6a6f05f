/*
 * Contract for a string-keyed store whose delete reports success.
 */
package unnamed;

public interface KeyValueStore<DATA> {
    void put(String key, DATA value);

    boolean delete(String key);

    DATA get(String key);
}
