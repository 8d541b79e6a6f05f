package app.chart.handler;

import com.ellevik.stockscreener.chart.fragment.KlineChartBaseFragment;
import com.ellevik.stockscreener.chart.view.ChartContainer;

/**
 * The K-line page's touch after a long press: a move highlights the bar under the finger; the
 * release starts the timer that clears the highlight.
 */
public class ChartTouchListener implements ChartContainer.TouchListener {
    private final KlineChartBaseFragment fragment;

    public ChartTouchListener(KlineChartBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMove(float x, float y) {
        fragment.highlightAt(x, y);
    }

    @Override
    public void onRelease(float x, float y) {
        KlineChartBaseFragment.callCancelTimer(fragment);
        KlineChartBaseFragment.callStartTimer(fragment);
    }

    @Override
    public void onTouchDown(float x, float y) {
        fragment.highlightAt(x, y);
    }
}
