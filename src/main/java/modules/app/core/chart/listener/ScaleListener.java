/*
 * Resizes the bars during a pinch and recomputes the scroll offset so the content under the focus
 * point stays put. onScaleBegin declines the gesture until the main chart and scroller exist, so
 * onScale never runs without them. Dragging is flagged from begin to end, and the end asks for a
 * reload.
 */
package modules.app.core.chart.listener;

import android.view.ScaleGestureDetector;

import unnamed.DensityUtils;

import com.ellevik.stockscreener.chart.fragment.KlineChartBaseFragment;
import com.ellevik.stockscreener.chart.fragment.KlineChartLandFragment;

/**
 * Pinching the K-line chart: the bars widen or narrow (between 1 dp and 20 dp, the spacing in
 * proportion) around the pinch's centre. Data updates wait while the pinch lasts and the chart is
 * rebuilt once it ends.
 */
public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    /**
     * The pixel bounds are computed once, when the class loads.
     */
    private static final float MIN_BAR = DensityUtils.dpToPx(1f);
    private static final float MAX_BAR = DensityUtils.dpToPx(20f);

    private final KlineChartLandFragment fragment;

    public ScaleListener(KlineChartLandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        boolean ready = fragment.mainChartView != null && fragment.scroller != null;
        if (ready) {
            KlineChartLandFragment.setDragging(fragment, true);
        }
        return ready;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float oldPitch = fragment.barWidth + fragment.barSpacing;
        float width = fragment.barWidth * detector.getScaleFactor();
        width = Math.max(MIN_BAR, Math.min(MAX_BAR, width));
        // Already at a limit: nothing changes, so nothing is redrawn.
        if (width == fragment.barWidth) {
            return true;
        }
        fragment.barWidth = width;
        // Spacing keeps the default ratio: with a default width of 8 and spacing of 2, a width of
        // 16 gets spacing 4.
        fragment.barSpacing = width * KlineChartBaseFragment.defaultBarSpacing
                / KlineChartBaseFragment.defaultBarWidth;
        float newPitch = fragment.barWidth + fragment.barSpacing;
        // The bar under the pinch's centre stays where it is.
        float focus = detector.getFocusX();
        // The content position under the focus is scaled by the pitch ratio: currX 400, focus 100,
        // old pitch 10 and new pitch 20 give 500 / 10 * 20 - 100 = 900.
        float offset = (fragment.scroller.getCurrX() + focus) / oldPitch * newPitch - focus;
        // Near the edges the clamp wins, so the focused bar may drift.
        offset = Math.max(fragment.minScrollX(), Math.min(fragment.maxScrollX(), offset));
        fragment.scroller.setFinalX((int) offset);
        fragment.scroller.abortAnimation();
        fragment.offset = fragment.scroller.getCurrX();
        KlineChartLandFragment.redrawChart(fragment, fragment.mainChartView);
        KlineChartLandFragment.redrawChart(fragment, fragment.subChartView);
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        KlineChartLandFragment.setDragging(fragment, false);
        KlineChartLandFragment.requestReload(fragment);
    }
}
