package unnamed;

/**
 * Keeps a page's objects by instance id, from the page's creation on.
 */
public interface ComponentStore {
    void onCreate();

    <T> T get(long inst);

    void put(long inst, Object value);

    <T> T remove(long inst);
}
