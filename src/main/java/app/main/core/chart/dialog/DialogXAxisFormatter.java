package app.main.core.chart.dialog;

import com.ellevik.stockscreener.chart.dialog.PreFenshiDialog;
import com.ellevik.stockscreener.chart.model.PreChartModel;
import com.ellevik.stockscreener.util.DateUtils;
import lib.chart.core.component.AxisValueFormatter;

import java.util.List;

import app.main.core.chart.time.TimeUtils;

/**
 * The pre-market volume chart's labels before its times are known: a label's value is a point's
 * index, shown as that point's time; no text for an index without a point.
 */
public class DialogXAxisFormatter implements AxisValueFormatter {
    private final PreFenshiDialog dialog;

    public DialogXAxisFormatter(PreFenshiDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public String getFormattedValue(double value) {
        PreChartModel model = PreFenshiDialog.getModel(dialog);
        if (model == null) {
            return "";
        }
        List<Double> times = model.getChartData().getTimes();
        int index = (int) value;
        if (times == null || index < 0 || index >= times.size()) {
            return "";
        }
        return DateUtils.formatTimeLabel(TimeUtils.toTimestamp(times.get(index).longValue()) - TimeUtils.getTimeOffset());
    }
}
