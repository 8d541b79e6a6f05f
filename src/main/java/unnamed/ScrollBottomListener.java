package unnamed;

/**
 * Listener to monitor scroll to bottom event
 *
 */
public interface ScrollBottomListener {
    /**
     * Takes no arguments; it only signals that the bottom was reached.
     */
    void onScrollToBottom();
}
