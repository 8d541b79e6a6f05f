package modules.app.core.chart.listener;

import com.ellevik.stockscreener.chart.fragment.KlineChartLandFragment;
import com.ellevik.stockscreener.chart.view.ChartContainer;

/**
 * Runs the K-line chart's fling: on each draw pass of the container the scroller's next position
 * becomes the chart's offset, and the charts redraw until the fling ends.
 */
public class ChartDelegate implements ChartContainer.ScrollDelegate {
    private final KlineChartLandFragment fragment;

    public ChartDelegate(KlineChartLandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScroll(ChartContainer container) {
        if (fragment.scroller == null || fragment.mainChartView == null
                || !fragment.scroller.computeScrollOffset()) {
            return;
        }
        fragment.offset = fragment.scroller.getCurrX();
        KlineChartLandFragment.redrawChart(fragment, fragment.mainChartView);
        KlineChartLandFragment.redrawChart(fragment, fragment.subChartView);
        container.postInvalidateOnAnimation();
    }
}
