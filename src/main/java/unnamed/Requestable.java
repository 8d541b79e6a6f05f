package unnamed;

/**
 * A receiver that registers itself for replies. The app frame releases the ones it holds when it
 * disposes them; by default there is nothing to free.
 */
public interface Requestable {
    void register();

    default void release() {
    }
}
