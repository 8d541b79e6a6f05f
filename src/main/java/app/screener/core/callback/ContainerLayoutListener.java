package app.screener.core.callback;

import android.view.ViewTreeObserver;

import com.ellevik.stockscreener.fragment.MarketsFragment;
import com.ellevik.stockscreener.view.hexin.ListComponent;
import com.ellevik.stockscreener.view.hexin.ListNestedScrollView;

/**
 * Each layout of the overview fits the stock list under the header (the header scrolls away
 * first, the list fills the scroll view); the first layout also loads the overview's data.
 */
public class ContainerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final MarketsFragment fragment;
    private boolean loaded;

    public ContainerLayoutListener(MarketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        ListNestedScrollView scrollView = MarketsFragment.getScrollView(fragment);
        ListComponent listComponent = MarketsFragment.getListComponent(fragment);
        if (scrollView != null && listComponent != null) {
            int top = MarketsFragment.getContainerLayout(fragment).getHeight();
            if (scrollView.getTopViewHeight() != top) {
                scrollView.setTopViewHeight(top);
            }
            int height = scrollView.getHeight();
            if (height > 0 && listComponent.getExpectedHeight() != height) {
                listComponent.setExpectedHeight(height);
            }
        }
        if (!loaded) {
            loaded = true;
            MarketsFragment.postRefresh(fragment);
        }
    }
}
