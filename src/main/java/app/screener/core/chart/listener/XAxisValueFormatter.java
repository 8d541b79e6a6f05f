package app.screener.core.chart.listener;

import com.ellevik.stockscreener.chart.fragment.KlineChartFragment;

import lib.chart.core.component.AxisValueFormatter;

/** The K-line sub chart's x-axis labels: the bar's time, as the page formats it. */
public class XAxisValueFormatter implements AxisValueFormatter {
    private final KlineChartFragment fragment;

    public XAxisValueFormatter(KlineChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getFormattedValue(double value) {
        return fragment.formatTime((int) value, false);
    }
}
