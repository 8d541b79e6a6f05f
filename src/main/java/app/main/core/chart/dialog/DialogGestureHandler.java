package app.main.core.chart.dialog;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.ellevik.stockscreener.chart.dialog.PreFenshiDialog;
import com.ellevik.stockscreener.chart.view.ChartContainer;

/**
 * The pre-market dialog's gestures: a long press highlights the point under it, drops a pending
 * reset, and hands the following moves and the release to the dialog's touch listener.
 */
public class DialogGestureHandler extends GestureDetector.SimpleOnGestureListener {
    private final PreFenshiDialog dialog;

    public DialogGestureHandler(PreFenshiDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        Handler pending = PreFenshiDialog.getHandler(dialog);
        if (pending != null) {
            pending.removeCallbacksAndMessages(null);
            PreFenshiDialog.setHandler(dialog, null);
        }
        if (DialogHighlight.highlightAt(dialog, e.getX(), e.getY())) {
            ChartContainer container = PreFenshiDialog.getContainer(dialog);
            if (container != null) {
                container.touching = true;
            }
        }
    }
}
