package modules.app.core.chart.listener;

import com.ellevik.stockscreener.chart.fragment.KlineChartLandFragment;

import lib.chart.core.component.AxisValueFormatter;

/** The K-line sub chart's x-axis labels: the bar's time, as the page formats it. */
public class XAxisListener implements AxisValueFormatter {
    private final KlineChartLandFragment fragment;

    public XAxisListener(KlineChartLandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getFormattedValue(double value) {
        return fragment.formatTime((int) value, false);
    }
}
