package app.screener.core.util;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The number typeface of the screener pages: the SF Pro Display bold face that the market list and
 * stock rows load from the assets, loaded once. Without that asset the default face is used.
 */
public final class TypefaceUtil {
    private static final String FONT_PATH = "fonts/SF-Pro-Display-Bold.otf";
    private static Typeface typeface;

    private TypefaceUtil() {
    }

    public static synchronized Typeface getTypeface(Context context) {
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), FONT_PATH);
            } catch (RuntimeException e) {
                typeface = Typeface.DEFAULT;
            }
        }
        return typeface;
    }
}
