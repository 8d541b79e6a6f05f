package app.stock.core.widget.list;

import com.ellevik.stockscreener.view.hexin.SlidingRecyclerView;

/** What the SlidingHelper of a SlidingRecyclerView tells it and asks of it. */
public class SlidingCallback {
    public final SlidingRecyclerView view;

    public SlidingCallback(SlidingRecyclerView view) {
        this.view = view;
    }

    public void onSliding(int scrollX, int maxScrollX) {
        SlidingRecyclerView.Companion.notifySliding(view, scrollX, maxScrollX);
    }

    public void onClick(float x, float y) {
        SlidingClickListener listener = view.getSlidingRecyclerViewClickListener();
        if (listener != null) {
            listener.onClick(x, y);
        }
    }

    /** True while a parent slides sideways itself; the rows then leave sideways drags to it. */
    public boolean isParentScrollingHorizontally() {
        return view.getParentNeedScrollHorizontal();
    }
}
