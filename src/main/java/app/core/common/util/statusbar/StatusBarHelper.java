package app.core.common.util.statusbar;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * Colours the status bar of the screener's pages and picks dark or light icons on it.
 */
public final class StatusBarHelper {

    private StatusBarHelper() {
    }

    /**
     * Paints the status bar in the colour resource colorRes; with drawBackground false the bar is
     * left as it is.
     */
    public static void setStatusBarColor(Activity activity, boolean drawBackground, int colorRes) {
        if (activity == null || !drawBackground || colorRes == 0) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    /** The same as setStatusBarColor. */
    public static void setColor(Activity activity, boolean drawBackground, int colorRes) {
        setStatusBarColor(activity, drawBackground, colorRes);
    }

    /**
     * light true: dark icons for a light bar; false: light icons for a dark bar.
     */
    public static void setLightStatusBar(boolean light, Activity activity) {
        if (activity == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /** The same as setLightStatusBar. */
    public static void setLightMode(boolean light, Activity activity) {
        setLightStatusBar(light, activity);
    }

    /** The status bar height in pixels, 0 when unknown. */
    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
