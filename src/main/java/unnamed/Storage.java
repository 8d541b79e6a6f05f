package unnamed;

/**
 * A value kept between runs: load gives the stored value or defaultValue, save replaces it.
 */
public interface Storage<T> {
    T load(T defaultValue);

    void save(T value);
}
