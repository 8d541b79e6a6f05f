package app.screener.core.common.helper;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's window for the soft keyboard: after each layout it compares the visible
 * part of the window with the window's height, and tells the callback when the keyboard came up or
 * went down (a covered quarter of the window counts as the keyboard), with the visible bottom edge.
 */
public class ActivityHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface Callback {
        void onKeyboardChanged(boolean shown, int visibleBottom);
    }

    private final View rootView;
    private Callback callback;
    private int lastVisibleBottom = -1;

    public ActivityHelper(Activity activity) {
        rootView = activity == null ? null : activity.getWindow().getDecorView();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
        if (rootView != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    @Override
    public void onGlobalLayout() {
        if (callback == null || rootView == null) {
            return;
        }
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        if (visible.bottom == lastVisibleBottom) {
            return;
        }
        lastVisibleBottom = visible.bottom;
        int height = rootView.getRootView().getHeight();
        boolean shown = height > 0 && height - visible.bottom > height / 4;
        callback.onKeyboardChanged(shown, visible.bottom);
    }
}
