package app.common.base.util;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Typefaces of the screener's tab strips: a selected tab's title is set in the bold face.
 */
public final class FontUtil {
    private FontUtil() {
    }

    public static Typeface getSelectedTypeface(Context context) {
        return Typeface.DEFAULT_BOLD;
    }
}
