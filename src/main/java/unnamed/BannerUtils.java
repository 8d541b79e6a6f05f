package unnamed;

import android.content.res.Resources;

/**
 * Banner helpers: dp to px conversion, the real page of a looping pager and the indicator
 * coordinates the drawers share.
 */
public class BannerUtils {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    /**
     * A looping pager starts one item after a multiple of the page count, so item 1 of each round
     * is page 0.
     */
    public static int toRealPosition(boolean isCanLoop, int position, int pageSize) {
        if (!isCanLoop || pageSize <= 0) {
            return position;
        }
        return (position - 1 + pageSize) % pageSize;
    }

    /**
     * Centre x of the indicator at index: half the widest slider, then one normal slider plus the
     * gap per index.
     */
    public static float getIndicatorX(IndicatorOptions options, float maxWidth, int index) {
        return maxWidth / 2 + (options.getNormalSliderWidth() + options.getSliderGap()) * index;
    }

    public static float getCenterY(float maxWidth) {
        return maxWidth / 2;
    }

    /** Where the sliding window of the given page starts. */
    public static float computeSlideOffset(IndicatorOptions options, float maxWidth, int position) {
        return getIndicatorX(options, maxWidth, position);
    }
}
