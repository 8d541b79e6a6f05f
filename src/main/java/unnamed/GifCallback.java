package unnamed;

/**
 * A JS function handed to native code; call runs it with the given arguments and gives back its
 * result.
 */
public interface GifCallback {
    Object call(Object... args);
}
