package unnamed;

/**
 * One object serving as both a HummerParams and a GifCallback.
 */
public interface SourceBundle extends HummerParams, GifCallback {
}
