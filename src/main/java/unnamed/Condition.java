package unnamed;

/**
 * A test on one value; FilteredFragmentCallbacks passes a fragment's events on only when it holds.
 */
public interface Condition<T> {
    boolean test(T value);
}
