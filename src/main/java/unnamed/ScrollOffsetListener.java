package unnamed;

/**
 * Listener get the scroll offset
 *
 */
public interface ScrollOffsetListener {
    /**
     * Offsets are floats, so fractional deltas can be reported.
     */
    void onScrolled(float dx, float dy);
}
