package unnamed;

/**
 * Told when a DigestTextView expands to its full text or collapses back to its digest.
 */
public interface DigestStateChangeListener {
    void onExpand();

    void onCollapse();
}
