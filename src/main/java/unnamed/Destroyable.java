package unnamed;

/**
 * Something that takes up what it needs when its owner is created and releases it when the owner
 * is destroyed.
 */
public interface Destroyable {
    void onCreate();

    void onDestroy();
}
