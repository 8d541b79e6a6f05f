package app.stock.core.listener;

import android.view.ViewTreeObserver;

import com.ellevik.stockscreener.fragment.QuotesFragment;

/**
 * Each layout of the watch list fits the list to its scroll view: what lies above the list
 * scrolls away first (the scroll view's top height), and the list fills the scroll view's height.
 */
public class HeaderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final QuotesFragment fragment;

    public HeaderLayoutListener(QuotesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        if (fragment.scrollView == null || fragment.listComponent == null) {
            return;
        }
        int top = fragment.listComponent.getTop();
        if (fragment.scrollView.getTopViewHeight() != top) {
            fragment.scrollView.setTopViewHeight(top);
        }
        int height = fragment.scrollView.getHeight();
        if (height > 0 && fragment.listComponent.getExpectedHeight() != height) {
            fragment.listComponent.setExpectedHeight(height);
        }
    }
}
