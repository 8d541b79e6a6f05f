package core.app.stock.chart.fragment;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.ellevik.stockscreener.chart.fragment.FenshiChartBaseFragment;

/**
 * A single tap on an intraday chart: with a drawing tool chosen it places or drags the line's
 * point; with the cursor it selects or deselects drawn lines.
 */
public class ChartScaleListener extends GestureDetector.SimpleOnGestureListener {
    private final FenshiChartBaseFragment fragment;

    public ChartScaleListener(FenshiChartBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        fragment.handleTouch(e.getX(), e.getY());
        return true;
    }
}
