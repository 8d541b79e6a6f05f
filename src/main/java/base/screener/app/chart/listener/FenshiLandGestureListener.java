package base.screener.app.chart.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;


import com.ellevik.stockscreener.chart.fragment.FenshiChartLandFragment;

/**
 * The landscape intraday page's gestures: a long press highlights the minute under it on both
 * charts and hands the following moves and the release to the page's touch listener.
 */
public class FenshiLandGestureListener extends GestureDetector.SimpleOnGestureListener {
    private final FenshiChartLandFragment fragment;

    public FenshiLandGestureListener(FenshiChartLandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (fragment.handler != null) {
            fragment.handler.removeCallbacksAndMessages(null);
        }
        if (fragment.highlightAt(e.getX(), e.getY()) && fragment.chartContainer != null) {
            fragment.chartContainer.touching = true;
        }
    }
}
