package base.screener.app.chart.listener;

import com.ellevik.stockscreener.chart.fragment.FenshiChartLandFragment;

import lib.chart.core.component.AxisValueFormatter;

/**
 * The volume chart's x-axis labels of the landscape intraday page: the packed minute time of
 * the value, as the page formats it (one line).
 */
public class FenshiLandTimeFormatter implements AxisValueFormatter {
    private final FenshiChartLandFragment fragment;

    public FenshiLandTimeFormatter(FenshiChartLandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getFormattedValue(double value) {
        return fragment.formatTime((int) value, false);
    }
}
