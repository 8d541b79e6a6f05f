package unnamed;

import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar state of the launcher's window. Hexin sets state 1 when it is created and resumed:
 * the window then draws the status bar background itself (the colour bar that MiddlewareProxy
 * lays under it), not a translucent system bar. On pause it sets state 0: the window is left as it
 * is, since it may still show under a dialog or a permission prompt, and the next resume sets
 * state 1 again.
 */
public final class StatusBarHelper {

    private StatusBarHelper() {
    }

    /**
     * A translucent status bar, with the content laid out under it, exists from API 19 on.
     */
    public static boolean isTranslucentSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static void setStatusBarState(Window window, int state) {
        if (window == null || !isTranslucentSupported()) {
            return;
        }
        if (state == 1) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }
}
