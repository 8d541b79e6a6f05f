package unnamed;

/**
 * Told by a WorkspaceView when the user's drag or fling, not a call, moved it to another page.
 */
public interface PageChangeByScrollListener {
    void onPageChangeByScroll(int fromIndex, int toIndex);
}
