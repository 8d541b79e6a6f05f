package app.chart.handler;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.ellevik.stockscreener.chart.fragment.KlineChartBaseFragment;

/**
 * The K-line page's press gestures: a long press stops a pending highlight reset (the container's
 * own long press starts the touch that highlights the bar); a tap places a drawing point (or, with
 * the cursor, selects and deselects drawn lines).
 */
public class ChartGestureHandler extends GestureDetector.SimpleOnGestureListener {
    private final KlineChartBaseFragment fragment;

    public ChartGestureHandler(KlineChartBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        KlineChartBaseFragment.callCancelTimer(fragment);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        fragment.handleTouch(e.getX(), e.getY());
        return true;
    }
}
