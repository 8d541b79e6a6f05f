/*
 * Static helpers for display density, screen sizes in pixels and dp, and a view's position in its
 * window. The getReal* methods ask the display for its full real size, and the getScreen* methods
 * ask for the getSize area. Each of these four returns -1 when the context supplies no
 * WindowManager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.evtanix.plat.android.HexinApplication;

public class ScreenUtils5 {
    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int getRealHeight(@NonNull Context context) {
        // Only an Activity can use getRealMetrics here. Any other context, or a non-positive
        // height, falls back to getScreenHeight, which reads the getSize area and may return -1.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
            int heightPixels = displayMetrics.heightPixels;
            if (heightPixels > 0) {
                return heightPixels;
            }
        }
        return getScreenHeight(context);
    }

    public static int getRealScreenHeight(Context context) {
        // The string is the value of Context.WINDOW_SERVICE.
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        if (windowManager == null) {
            return -1;
        }
        Point point = new Point();
        windowManager.getDefaultDisplay().getRealSize(point);
        return point.y;
    }

    public static int getRealScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        if (windowManager == null) {
            return -1;
        }
        Point point = new Point();
        windowManager.getDefaultDisplay().getRealSize(point);
        return point.x;
    }

    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        if (windowManager == null) {
            return -1;
        }
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        return point.y;
    }

    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        if (windowManager == null) {
            return -1;
        }
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        return point.x;
    }

    /** Width and height in pixels of the application's screen. */
    public static int[] getScreenSize() {
        // Uses the application context, so either entry is -1 when that context supplies no
        // WindowManager.
        Context context = HexinApplication.getApp();
        return new int[]{getScreenWidth(context), getScreenHeight(context)};
    }

    /** Screen width in dp, from the system display metrics. */
    public static int getScreenWidthDp() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Example: 1080 px wide at density 2.75 gives 392.7, which the int cast truncates to 392.
        return (int) (metrics.widthPixels / metrics.density);
    }

    public static int[] getLocationInWindow(View view) {
        // A new two-element array on each call, filled with the x and then the y of the view's
        // top-left corner in window coordinates.
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location;
    }
}
