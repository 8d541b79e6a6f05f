package app.common.core.listener;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.fragment.NewsFragment;

/**
 * Once a stock's news list is laid out with news in it: when the news do not fill the list (it
 * cannot scroll, so there is nothing to pull up from) and more pages remain, the next page is
 * loaded; then the listener stops.
 */
public class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final NewsFragment fragment;

    public GlobalLayoutListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        RecyclerView list = fragment.newsRecyclerView;
        if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0) {
            return;
        }
        list.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (!list.canScrollVertically(1) && fragment.currentPage < fragment.totalPages) {
            fragment.loadData();
        }
    }
}
