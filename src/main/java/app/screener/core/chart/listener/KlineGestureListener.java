/*
 * Works on the fragment's shared scroller, offset and chart views. onDown stops a running fling,
 * onScroll moves the scroller by the clamped drag and redraws both charts, and onFling starts a
 * scroller fling that the container's draw passes play out. The x position lives in the scroller;
 * offset is copied from it after each change.
 */
package app.screener.core.chart.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.ellevik.stockscreener.chart.fragment.KlineChartFragment;

/**
 * Scrolling the K-line chart sideways: a drag moves the bars (asking for older bars at the left
 * edge), a fling lets them run on through the page's scroller.
 */
public class KlineGestureListener extends GestureDetector.SimpleOnGestureListener {
    private final KlineChartFragment fragment;

    public KlineGestureListener(KlineChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // A finger press halts a running fling; returning true lets the detector go on to report
        // scroll and fling.
        if (fragment.scroller != null) {
            fragment.scroller.forceFinished(true);
        }
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (fragment.scroller == null || fragment.mainChartView == null
                || (fragment.chartContainer != null && fragment.chartContainer.isTouching())) {
            return false;
        }
        float dx = fragment.clampScrollX(distanceX);
        int currX = fragment.scroller.getCurrX();
        // abortAnimation jumps the current x to the new final x, so currX 300 with dx 12 gives
        // offset 312 at once.
        fragment.scroller.setFinalX((int) (currX + dx));
        fragment.scroller.abortAnimation();
        fragment.offset = fragment.scroller.getCurrX();
        KlineChartFragment.redrawChart(fragment, fragment.mainChartView);
        KlineChartFragment.redrawChart(fragment, fragment.subChartView);
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (fragment.scroller == null || fragment.chartContainer == null
                || fragment.chartContainer.isTouching()) {
            return false;
        }
        // velocityX is negated so a rightward fling lowers x, the same direction as a drag; the
        // fling stops within the fragment's scroll bounds.
        fragment.scroller.fling(fragment.scroller.getCurrX(), 0, (int) -velocityX, 0,
                (int) fragment.minScrollX(), (int) fragment.maxScrollX(), 0, 0);
        fragment.chartContainer.postInvalidateOnAnimation();
        return true;
    }
}
