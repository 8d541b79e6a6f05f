package app.main.core.chart.dialog;

import com.ellevik.stockscreener.chart.dialog.PreFenshiDialog;
import com.ellevik.stockscreener.util.DateUtils;
import lib.chart.core.component.AxisValueFormatter;

import app.main.core.chart.time.TimeUtils;

/** The pre-market volume chart's time labels: a time value shown as the dialog shows times. */
public class DialogTimeFormatter implements AxisValueFormatter {
    private final PreFenshiDialog dialog;

    public DialogTimeFormatter(PreFenshiDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public String getFormattedValue(double value) {
        return DateUtils.formatTimeLabel(TimeUtils.toTimestamp((long) value) - TimeUtils.getTimeOffset());
    }
}
