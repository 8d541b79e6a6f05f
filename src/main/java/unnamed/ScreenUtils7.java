/*
 * Reads screen dimensions in pixels from the WindowManager service of Utils.getApp(), and returns
 * -1 when that service is unavailable. getScreenWidth uses Display.getSize, which reports the area
 * available to the app. The Real variants use getRealSize, which includes system decorations such
 * as navigation bars. Each call queries the display afresh, and none of these methods reads or
 * writes cachedPoints.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.evtanix.lib.utils.Utils;

/***
 * 获取屏幕宽高信息.
 */
@SuppressWarnings({"deprecation", "WeakerAccess"})
public final class ScreenUtils7 {

    @NonNull
    public static volatile Point[] cachedPoints = new Point[2];

    /**
     * @return 屏幕宽度, 获取失败返回 -1
     */
    public static int getScreenWidth() {
        final WindowManager wm = (WindowManager) Utils.getApp()
            .getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return -1;
        }
        final Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        return point.x;
    }

    public static int getScreenRealHeight() {
        final WindowManager wm = (WindowManager) Utils.getApp()
            .getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return -1;
        }

        final Point point = new Point();
        // The real height can exceed what getSize would report once bars are counted.
        wm.getDefaultDisplay().getRealSize(point);
        return point.y;
    }

    public static int getScreenRealWidth() {
        final WindowManager wm = (WindowManager) Utils.getApp()
            .getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return -1;
        }

        final Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        return point.x;
    }

}
