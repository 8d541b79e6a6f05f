package unnamed;

import android.view.View;

/**
 * A list row whose right part scrolls sideways together with the other rows while its left part
 * stays fixed.
 */
public interface SlidingViewListener {

    /** Whether the row may scroll sideways now. */
    boolean allowToSlid();

    /** Scrolls the sliding part to {@code scrollX}. */
    void onSliding(int scrollX);

    /** Called before the scroll settles; returns the position to settle at. */
    int onPreIdle(int scrollX);

    /** Width of the part that does not scroll. */
    int getFixedViewWidth();

    /** The part that scrolls, or null. */
    View getSlidingView();
}
