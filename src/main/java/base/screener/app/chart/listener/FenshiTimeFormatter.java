package base.screener.app.chart.listener;

import com.ellevik.stockscreener.chart.fragment.FenshiChartFragment;

import lib.chart.core.component.AxisValueFormatter;

/**
 * The volume chart's x-axis labels of the intraday page: the packed minute time of
 * the value, as the page formats it (one line).
 */
public class FenshiTimeFormatter implements AxisValueFormatter {
    private final FenshiChartFragment fragment;

    public FenshiTimeFormatter(FenshiChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getFormattedValue(double value) {
        return fragment.formatTime((int) value, false);
    }
}
