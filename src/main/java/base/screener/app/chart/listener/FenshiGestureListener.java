package base.screener.app.chart.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.ellevik.stockscreener.chart.fragment.FenshiChartFragment;

/**
 * The intraday page's long press: a pending reset of the highlight is dropped, as the container's
 * own long press starts a new touch (its touch listeners highlight the minute under it).
 */
public class FenshiGestureListener extends GestureDetector.SimpleOnGestureListener {
    private final FenshiChartFragment fragment;

    public FenshiGestureListener(FenshiChartFragment fragment) {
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
            fragment.handler = null;
        }
    }
}
