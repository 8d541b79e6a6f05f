package base.screener.app.chart.listener;

import com.ellevik.stockscreener.chart.fragment.FenshiChartLandFragment;

import lib.chart.core.component.AxisValueFormatter;

/**
 * The labels of the timeline entries (the first time and the session's end) that the
 * landscape intraday page puts on its volume chart's x axis.
 */
public class FenshiLandTimelineFormatter implements AxisValueFormatter {
    private final FenshiChartLandFragment fragment;

    public FenshiLandTimelineFormatter(FenshiChartLandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getFormattedValue(double value) {
        return fragment.formatTime((int) value, false);
    }
}
