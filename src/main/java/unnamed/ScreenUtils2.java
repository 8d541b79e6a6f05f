package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Screen sizes, dp conversion and view description for the debug tool windows (align ruler, colour
 * picker, view check, route check).
 */
public final class ScreenUtils2 {

    private ScreenUtils2() {
    }

    private static Resources resources() {
        return AppContext.get().getResources();
    }

    public static int getScreenWidth() {
        DisplayMetrics metrics = resources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight() {
        DisplayMetrics metrics = resources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public static int getStatusBarHeight() {
        Resources res = resources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int dp2px(float dp) {
        return (int) (dp * resources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    /** The view's bounds on screen. */
    public static Rect getViewRect(View view) {
        Rect rect = new Rect();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        rect.left = location[0];
        rect.top = location[1];
        rect.right = rect.left + view.getWidth();
        rect.bottom = rect.top + view.getHeight();
        return rect;
    }

    /** The class name of the view, with its id name when it has one. */
    public static String getViewName(View view) {
        String name = view.getClass().getSimpleName();
        String id = getIdName(view);
        return id.isEmpty() ? name : name + "#" + id;
    }

    /** The resource entry name of the view's id, or "" when it has none. */
    public static String getIdName(View view) {
        int id = view.getId();
        if (id == View.NO_ID) {
            return "";
        }
        try {
            return view.getResources().getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            return "0x" + Integer.toHexString(id);
        }
    }

    /** The activity's content view, or its decor view when the content is not found. */
    public static View getRootView(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        return content != null ? content : activity.getWindow().getDecorView();
    }
}
