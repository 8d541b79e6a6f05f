package unnamed;

/**
 * Something that releases what it holds when its owner is destroyed.
 */
public interface Destroyable {
    void onDestroy();
}
