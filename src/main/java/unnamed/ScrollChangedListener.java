package unnamed;

/**
 * Told of every scroll change of the browser view (Browser.onScrollChanged), with the new and old
 * scroll offsets.
 */
public interface ScrollChangedListener {
    void onScrollChanged(int l, int t, int oldl, int oldt);
}
