/*
 * Converts dp to pixels by system density; the +0.5 rounds positive results.
 */
package unnamed;

import android.content.res.Resources;

public final class DensityUtils3 {
    public static int dpToPx(float dp) {
        return (int) ((dp * Resources.getSystem().getDisplayMetrics().density) + 0.5f);
    }
}
