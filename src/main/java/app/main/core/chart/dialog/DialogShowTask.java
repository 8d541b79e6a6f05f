package app.main.core.chart.dialog;

import com.ellevik.stockscreener.chart.dialog.PreFenshiDialog;

import app.common.core.data.source.ChartDataSource;

/** Hands the pre-market dialog its data once it is shown and laid out. */
public class DialogShowTask implements Runnable {
    private final PreFenshiDialog dialog;
    private final ChartDataSource data;

    public DialogShowTask(PreFenshiDialog dialog, ChartDataSource data) {
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public void run() {
        if (data != null) {
            dialog.chartDataDidChange(data);
        }
    }
}
