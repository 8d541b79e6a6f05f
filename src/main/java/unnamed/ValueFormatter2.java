package unnamed;

/**
 * Converts a value of type T into the string shown for it.
 */
public interface ValueFormatter2<T> {
    String format(T value);
}
