package unnamed;

/**
 * One object serving as both a HummerResult and a GifCallback.
 */
public interface SourceBundle extends HummerResult, GifCallback {
}
