/*
 * Reads display dimensions in pixels through the application context's WindowManager, and returns
 * -1 when that service is unavailable.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

/**
 * 屏幕工具类(获取宽高尺寸)
 */

public final class ScreenUtils4 {

    /**
     * 获取没有虚拟按键的屏幕宽度
     */
    public static int getScreenWidth() {
        // Each call queries the current display, so the values follow rotation.
        WindowManager windowManager = (WindowManager) AppContext.getContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) return -1;
        Point out = new Point();
        // getSize gives the area available to the app, which can leave out system decorations such
        // as the navigation bar.
        windowManager.getDefaultDisplay().getSize(out);
        return out.x;
    }

    /**
     * 获取包含虚拟按键的屏幕高度
     */
    public static int getScreenHeight() {
        WindowManager windowManager = (WindowManager) AppContext.getContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) return -1;
        Point out = new Point();
        // getRealSize gives the full display size, so this height and getRealScreenWidth include
        // system decorations.
        windowManager.getDefaultDisplay().getRealSize(out);
        return out.y;
    }

    /**
     * 获取包含虚拟按键的屏幕宽度
     */
    public static int getRealScreenWidth() {
        WindowManager windowManager = (WindowManager) AppContext.getContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) return -1;
        Point out = new Point();
        windowManager.getDefaultDisplay().getRealSize(out);
        return out.x;
    }
}
