package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's layout to tell whether the soft keyboard is up: it is taken as shown when
 * the visible part of the window is shorter than the screen height by more than a quarter.
 */
public class WebViewSoftInputCompact {
    private View decorView;
    private int screenHeight;
    private boolean softInputShown;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::onLayout;

    /** Starts watching; screenHeight is the full screen height in pixels. */
    public void register(Activity activity, int screenHeight) {
        unregister();
        this.decorView = activity.getWindow().getDecorView();
        this.screenHeight = screenHeight;
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        onLayout();
    }

    public void unregister() {
        if (decorView != null) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            decorView = null;
        }
        softInputShown = false;
    }

    public boolean isListening() {
        return decorView != null;
    }

    public boolean isSoftInputShown() {
        return softInputShown;
    }

    private void onLayout() {
        if (decorView == null || screenHeight <= 0) {
            return;
        }
        Rect visible = new Rect();
        decorView.getWindowVisibleDisplayFrame(visible);
        softInputShown = screenHeight - visible.bottom > screenHeight / 4;
    }
}
