package unnamed;

/**
 * Splits a text into its parts (WordSplitter: into words).
 */
public interface TextSplitter<T> {
    T[] split(T text);
}
