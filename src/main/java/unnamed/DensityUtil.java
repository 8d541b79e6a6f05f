/*
 * Every conversion multiplies or divides by the display density and rounds half up. For example,
 * 10.5 dp at density 2.0 gives 21 px, and 3 px at density 2.0 gives 1.5, which rounds to 2 dp.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp and pixel conversions rounded to whole pixels. The forms without a Context use the system
 * display metrics.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    /**
     * A null Context falls back to Resources.getSystem(), which is how every Context-free overload
     * gets its density.
     */
    private static float density(Context context) {
        return (context != null ? context.getResources() : Resources.getSystem()).getDisplayMetrics().density;
    }

    public static int dp2px(float dp) {
        return Math.round(dp * density(null));
    }

    /**
     * dpToPx, dipToPx and dip2px are all the same conversion as dp2px.
     */
    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dipToPx(float dp) {
        return dp2px(dp);
    }

    public static int dip2px(float dp) {
        return dp2px(dp);
    }

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * density(context));
    }

    public static int px2dp(int px) {
        return Math.round(px / density(null));
    }

    public static int pxToDp(int px) {
        return px2dp(px);
    }
}
