package lib.app.core.chart.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.ellevik.stockscreener.chart.view.ChartContainer;

/**
 * The gesture listener every ChartContainer registers: a long press starts the container's touch
 * mode (its TouchListeners get the press point, then the moves and the release that the container
 * hands on while touching is set).
 */
public class ChartGestureListener extends GestureDetector.SimpleOnGestureListener {
    private final ChartContainer container;

    public ChartGestureListener(ChartContainer container) {
        this.container = container;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Claim the stream, so the detector can see the press become a long press.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        container.touching = true;
        for (ChartContainer.TouchListener listener : container.touchListeners) {
            listener.onTouchDown(e.getX(), e.getY());
        }
    }
}
