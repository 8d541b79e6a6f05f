/*
 * Mirrors the shared offset of a list's rows onto the ListComponent's title, moving the title's
 * sliding part and passing on the offset and its maximum.
 */
package app.stock.core.widget.list;

import android.view.View;

import com.ellevik.stockscreener.view.hexin.ListComponent;

/** Keeps a ListComponent's title row at the sideways offset of its list's rows. */
public class SlidingScrollListener implements OnSlidingListener {
    public final ListComponent component;

    public SlidingScrollListener(ListComponent component) {
        this.component = component;
    }

    @Override
    public void onSliding(int scrollX, int maxScrollX) {
        // The title is read again on each call; a title that is not a SlidingHeaderView stays
        // still.
        View title = component.getTitleView();
        if (title instanceof SlidingHeaderView) {
            SlidingHeaderView header = (SlidingHeaderView) title;
            View slidingView = header.getSlidingView();
            if (slidingView != null) {
                slidingView.scrollTo(scrollX, 0);
            }
            header.onScrolled(scrollX, maxScrollX);
        }
    }
}
