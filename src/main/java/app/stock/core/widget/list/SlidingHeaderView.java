package app.stock.core.widget.list;

import android.view.View;

/**
 * A row (or the header above the rows) of a sliding list: a fixed part at the left, of
 * getFixedViewWidth pixels, and a sliding part (getSlidingView) that scrolls sideways with the
 * other rows.
 */
public interface SlidingHeaderView {
    View getSlidingView();

    int getFixedViewWidth();

    /** False when the row has too few columns to slide. */
    boolean hasMultipleColumns();

    /** Where a slide that stopped at scrolledX comes to rest (a column boundary). */
    int snapScrollPosition(int scrolledX);

    /** The sliding part now stands at scrollX, of at most maxScrollX. */
    void onScrolled(int scrollX, int maxScrollX);
}
