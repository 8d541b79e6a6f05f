package app.chart.handler;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.ellevik.stockscreener.chart.fragment.KlineChartBaseFragment;

/**
 * The K-line page's press gestures: a long press highlights the bar under it and hands the
 * following moves and the release to the page's touch listener; a tap places a drawing point (or,
 * with the cursor, selects and deselects drawn lines).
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
        if (fragment.highlightAt(e.getX(), e.getY()) && fragment.chartContainer != null) {
            fragment.chartContainer.touching = true;
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        fragment.handleTouch(e.getX(), e.getY());
        return true;
    }
}
