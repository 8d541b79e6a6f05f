/*
 * Maps a touch point on the pre-market dialog to a chart index and marks that index on both
 * charts. It returns true only when a highlight was placed, which the gesture handler uses to set
 * the container's touching flag.
 */
package app.main.core.chart.dialog;

import com.ellevik.stockscreener.chart.dialog.PreFenshiDialog;
import com.ellevik.stockscreener.chart.model.PreChartModel;
import com.seltarel.chartkit.charts.ComposedChartView;

import app.chart.core.data.ChartEntry;
import app.chart.core.data.LineDataSet;
import app.chart.core.listener.ChartGestureListener;

/**
 * The touch highlight the pre-market dialog's gesture and touch listeners share: the point under
 * the touch is highlighted on both charts and its price, change, time and volume shown.
 */
final class DialogHighlight {

    private DialogHighlight() {
    }

    static boolean highlightAt(PreFenshiDialog dialog, float x, float y) {
        ComposedChartView priceChart = PreFenshiDialog.getPriceChart(dialog);
        PreChartModel model = PreFenshiDialog.getModel(dialog);
        if (priceChart == null || model == null) {
            return false;
        }
        // Each missing piece (chart, model, highlight, price line, entry) returns false before any
        // chart or text changes, so a failed touch leaves the last highlight shown.
        ChartGestureListener highlight = priceChart.getHighlightByTouchPoint(x, y);
        LineDataSet priceLine = model.getChartData().getPriceLine();
        if (highlight == null || priceLine == null) {
            return false;
        }
        ChartEntry entry = priceLine.getEntryForIndex(highlight.xIndex);
        if (entry == null) {
            return false;
        }
        priceChart.setHighlight(highlight);
        ComposedChartView volumeChart = PreFenshiDialog.getVolumeChart(dialog);
        if (volumeChart != null) {
            // The volume chart gets the same highlight object, so both charts mark the same index.
            volumeChart.setHighlight(highlight);
        }
        PreFenshiDialog.highlightEntry(dialog, entry);
        PreFenshiDialog.showVolumeAt(dialog, highlight.xIndex);
        return true;
    }
}
