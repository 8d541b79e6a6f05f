package app.screener.core.chart.listener;

import com.ellevik.stockscreener.chart.fragment.KlineChartFragment;
import com.ellevik.stockscreener.chart.view.ChartContainer;

/**
 * Runs the K-line chart's fling: on each draw pass of the container the scroller's next position
 * becomes the chart's offset, and the charts redraw until the fling ends.
 */
public class ChartDelegate implements ChartContainer.ScrollDelegate {
    private final KlineChartFragment fragment;

    public ChartDelegate(KlineChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScroll(ChartContainer container) {
        if (fragment.scroller == null || fragment.mainChartView == null
                || !fragment.scroller.computeScrollOffset()) {
            return;
        }
        fragment.offset = fragment.scroller.getCurrX();
        KlineChartFragment.redrawChart(fragment, fragment.mainChartView);
        KlineChartFragment.redrawChart(fragment, fragment.subChartView);
        container.postInvalidateOnAnimation();
    }
}
