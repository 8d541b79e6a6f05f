package app.main.core.chart.dialog;

import android.os.Handler;
import android.os.Looper;

import com.ellevik.stockscreener.chart.dialog.PreFenshiDialog;
import com.ellevik.stockscreener.chart.view.ChartContainer;

/**
 * The pre-market dialog's touch after a long press: a move highlights the point under the finger;
 * the release resets the charts and the quote texts, posted on the dialog's handler.
 */
public class ChartTouchListener implements ChartContainer.TouchListener {
    private final PreFenshiDialog dialog;

    public ChartTouchListener(PreFenshiDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onMove(float x, float y) {
        DialogHighlight.highlightAt(dialog, x, y);
    }

    @Override
    public void onRelease(float x, float y) {
        final Handler handler = PreFenshiDialog.setHandler(dialog, new Handler(Looper.getMainLooper()));
        handler.post(() -> {
            if (PreFenshiDialog.getHandler(dialog) == handler) {
                PreFenshiDialog.resetChartsOf(dialog);
            }
        });
    }

    @Override
    public void onTouchDown(float x, float y) {
        DialogHighlight.highlightAt(dialog, x, y);
    }
}
