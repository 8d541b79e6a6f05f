/*
 * The dp helpers return unrounded floats using the system density. formatDouble builds a new
 * US-symbol DecimalFormat per call, while the default value formatter shares one instance behind a
 * lock.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Sizes and text helpers of the chart renderers: dp to pixels with the system display metrics,
 * text measuring, number formatting and icon drawing.
 */
public final class DensityUtils2 {

    /**
     * US symbols fix the separators as ',' and '.' on any device locale, so 1234567.89 formats as
     * "1,234,567.9".
     */
    private static final DecimalFormat DEFAULT_FORMAT =
            new DecimalFormat("###,###,##0.0", DecimalFormatSymbols.getInstance(Locale.US));

    /**
     * Only value is used; the entry, data set index and view port handler arguments are ignored.
     */
    private static final EntryValueFormatter DEFAULT_VALUE_FORMATTER =
            (value, entry, dataSetIndex, viewPortHandler) -> {
                // DecimalFormat keeps internal state while formatting, so concurrent renderers
                // must take turns on the shared instance.
                synchronized (DEFAULT_FORMAT) {
                    return DEFAULT_FORMAT.format(value);
                }
            };

    private DensityUtils2() {
    }

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static float dp2px(float dp) {
        return dpToPx(dp);
    }

    public static float dp(float dp) {
        return dpToPx(dp);
    }

    public static float toPx(float dp) {
        return dpToPx(dp);
    }

    public static float toDensity(float dp) {
        return dpToPx(dp);
    }

    public static float convertDpToPixel(float dp) {
        return dpToPx(dp);
    }

    public static int calcTextWidth(Paint paint, String text) {
        // The int cast truncates, so a width of 12.9 px becomes 12.
        return (int) paint.measureText(text);
    }

    public static int getTextHeight(Paint paint, String text) {
        Rect bounds = new Rect();
        // These are the bounds of the actual glyphs, so the height depends on the characters:
        // "ace" measures shorter than "Ag".
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

    /** One decimal, with thousands separators. */
    public static EntryValueFormatter getDefaultValueFormatter() {
        return DEFAULT_VALUE_FORMATTER;
    }

    public static String formatDouble(float number, int digitCount, boolean separateThousands) {
        // With digitCount 2 and separators, the pattern is "#,##0.00", and 1234.5 gives
        // "1,234.50". With digitCount 0 or less there is no decimal part at all.
        StringBuilder pattern = new StringBuilder(separateThousands ? "#,##0" : "0");
        if (digitCount > 0) {
            pattern.append('.');
            for (int i = 0; i < digitCount; i++) {
                pattern.append('0');
            }
        }
        return new DecimalFormat(pattern.toString(), DecimalFormatSymbols.getInstance(Locale.US)).format(number);
    }

    /** Draws the drawable centred on (x, y) at the given size. */
    public static void drawImage(Canvas canvas, Drawable drawable, int x, int y, int width, int height) {
        // The right and bottom edges add the full size back after halving, so odd sizes keep their
        // width. For x = 10 and width = 5, left is 8 and right is 13.
        Rect bounds = new Rect(x - width / 2, y - height / 2, x - width / 2 + width, y - height / 2 + height);
        drawable.setBounds(bounds);
        drawable.draw(canvas);
    }
}
