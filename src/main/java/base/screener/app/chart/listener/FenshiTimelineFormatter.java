package base.screener.app.chart.listener;

import com.ellevik.stockscreener.chart.fragment.FenshiChartFragment;

import lib.chart.core.component.AxisValueFormatter;

/**
 * The labels of the timeline entries (the first time and the session's end) that the
 * intraday page puts on its volume chart's x axis.
 */
public class FenshiTimelineFormatter implements AxisValueFormatter {
    private final FenshiChartFragment fragment;

    public FenshiTimelineFormatter(FenshiChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getFormattedValue(double value) {
        return fragment.formatTime((int) value, false);
    }
}
