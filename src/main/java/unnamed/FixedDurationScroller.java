/*
 * A Scroller whose scrolls all last the duration field, 1000 ms unless setDuration changes it
 * first. Both startScroll overloads pass that field, so a duration that a caller gives is never
 * used.
 */
package unnamed;

import android.content.Context;
import android.widget.Scroller;

public class FixedDurationScroller extends Scroller {
    public int duration = 1000;

    public FixedDurationScroller(Context context) {
        super(context);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration parameter is discarded, and the field decides the length here too.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
