/*
 * Base for text spans that replace a character range with custom drawing. Layout calls getSize
 * first; it stores the measured width in the width field and copies the paint's font metrics so
 * the line keeps its normal height. draw later calls drawContent with the paint forced to full
 * opacity, then restores the alpha. Subclasses supply drawContent and may override measureWidth;
 * by default the range is measured as plain text.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SizedReplacementSpan extends ReplacementSpan {

    /**
     * Set by each getSize call and then readable by drawContent.
     */
    public float width;

    public float getWidth() {
        return width;
    }

    public float measureWidth(@NonNull Paint paint, @Nullable Paint.FontMetricsInt fm, CharSequence text,
                              @IntRange(from = 0) int start, @IntRange(from = 0) int end) {
        return paint.measureText(text, start, end);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     @NonNull Paint paint) {
        // Forces full opacity so the content draws solid even in translucent text; the old alpha
        // is restored afterwards because the same Paint draws the surrounding text.
        int origAlpha = paint.getAlpha();
        if (origAlpha != 0xFF) {
            paint.setAlpha(0xFF);
        }

        drawContent(canvas, paint, text, start, end, x, top, y, bottom);

        paint.setAlpha(origAlpha);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        width = measureWidth(paint, fm, text, start, end);

        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        // fm is null when the caller wants only the width.
        if (fm != null) {
            fm.top = fmi.top;
            fm.ascent = fmi.ascent;
            fm.descent = fmi.descent;
            fm.bottom = fmi.bottom;
        }

        // The cast truncates, so a measured 12.7 reserves 12 pixels.
        return (int) width;
    }

    public abstract void drawContent(
            @NonNull Canvas canvas, @NonNull Paint paint, CharSequence text,
            @IntRange(from = 0) int start, @IntRange(from = 0) int end,
            float x, int top, int y, int bottom);

}
