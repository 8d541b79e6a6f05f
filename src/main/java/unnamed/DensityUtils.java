package unnamed;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp to pixel conversions. The forms without a Context use the system display metrics; the
 * others use the metrics of the given Context (the system ones when it is null).
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    /** Pixels per dp. */
    public static float getScale() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    private static float scale(Context context) {
        return context != null ? context.getResources().getDisplayMetrics().density : getScale();
    }

    public static float dpToPx(float dp) {
        return dp * getScale();
    }

    public static float dp(float dp) {
        return dpToPx(dp);
    }

    public static float dp2px(float dp) {
        return dpToPx(dp);
    }

    public static float dipToPx(float dp) {
        return dpToPx(dp);
    }

    public static float convertDpToPixel(float dp) {
        return dpToPx(dp);
    }

    public static float dpToPx(float dp, Context context) {
        return dp * scale(context);
    }

    public static float dpToPxFloat(float dp, Context context) {
        return dpToPx(dp, context);
    }

    public static float dp2px(float dp, Context context) {
        return dpToPx(dp, context);
    }

    public static float dipTopxFloat(Context context, float dp) {
        return dp * scale(context);
    }

    public static float dipToPx(Context context, float dp) {
        return dp * scale(context);
    }

    /** Rounded to the nearest pixel. */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * scale(context));
    }

    public static int dpToPxInt(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static float dip2px(Context context, float dp) {
        return dipToPx(context, dp);
    }

    /** Pixels back to dp, rounded to the nearest dp. */
    public static int toDp(Context context, int px) {
        return Math.round(px / scale(context));
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
