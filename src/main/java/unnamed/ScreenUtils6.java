/*
 * Static display queries against the application returned by Utils.getApp(). Width and height come
 * from the default display's size and are -1 when no window manager is available. Density values
 * come from the system resources rather than the app's own. Orientation comes from the app's
 * current configuration.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.WindowManager;

import com.didichuxing.doraemonkit.util.Utils;

public final class ScreenUtils6 {

    public static int getScreenHeight() {
        WindowManager wm = (WindowManager) Utils.getApp()
                                            .getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return -1;
        }
        Point point = new Point();
        // getSize reports the area available to the app, which can be smaller than the physical
        // panel when system bars take space.
        wm.getDefaultDisplay().getSize(point);
        return point.y;
    }

    public static int getScreenWidth() {
        WindowManager wm = (WindowManager) Utils.getApp()
                                            .getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return -1;
        }
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        return point.x;
    }

    public static float getDensity() {
        return Resources.getSystem()
                        .getDisplayMetrics()
                        .density;
    }

    public static int getDensityDpi() {
        return Resources.getSystem()
                        .getDisplayMetrics().densityDpi;
    }

    /**
     * When the orientation is undefined, both isLandscape and isPortrait return false.
     */
    public static boolean isLandscape() {
        return Utils.getApp()
                .getResources()
                .getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isPortrait() {
        return Utils.getApp()
                .getResources()
                .getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
