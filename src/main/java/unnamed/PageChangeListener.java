/*
 * Callback receiving the current page and the total page count when the page changes.
 */
package unnamed;

/**
 * 页面切换监听
 *
 */
public interface PageChangeListener {

    void onPageChanged(int current, int total);
}
