package app.common.base.widget.indicator;

import android.graphics.Paint;

/** Text and arc measures of the ring gauges. */
public final class IndicatorPaintUtil {

    private IndicatorPaintUtil() {
    }

    /** Height of a line of text in the paint's size (ascent to descent). */
    public static float getTextHeight(Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return metrics.descent - metrics.ascent;
    }

    /** Width of the text in pixels, rounded up; 0 for no text. */
    public static int getTextWidth(Paint paint, String text) {
        if (text == null || text.isEmpty()) {
            return 0;
        }
        return (int) Math.ceil(paint.measureText(text));
    }

    /**
     * Length along a circle of the given radius, drawn clockwise from 3 o'clock (Path.addCircle),
     * to the given angle in degrees (taken modulo 360).
     */
    public static float getArcLength(float radius, float angle) {
        float normalized = angle % 360f;
        if (normalized < 0) {
            normalized += 360f;
        }
        return (float) (radius * Math.toRadians(normalized));
    }
}
