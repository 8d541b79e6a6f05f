/*
 * Draws a text run by hand in place of the normal text. getSize reports the run's measured width
 * and keeps the line's font metrics. draw first paints an optional outline pass, then a fill pass,
 * and afterwards restores the paint's shader, style and colour, because the same Paint then draws
 * the rest of the text.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

/**
 * Draws its text filled with a horizontal colour gradient across the text's width, outlined in the
 * stroke colour when that is not 0. Positions null spreads the colours evenly.
 */
public class GradientSpan extends ReplacementSpan {
    public int[] colors;
    public float[] positions;
    public int strokeColor;

    public GradientSpan setColors(int[] colors) {
        this.colors = colors;
        return this;
    }

    public GradientSpan setPositions(float[] positions) {
        this.positions = positions;
        return this;
    }

    public GradientSpan setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // fm is null when the layout wants only the width; when it is given, filling it from the
        // paint keeps the line's ascent and descent those of the paint's font.
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        float width = paint.measureText(text, start, end);
        Shader oldShader = paint.getShader();
        Paint.Style oldStyle = paint.getStyle();
        int oldColor = paint.getColor();
        // The outline goes first so that the fill drawn next lies over it; strokeColor 0 means no
        // outline pass.
        if (strokeColor != 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(strokeColor);
            canvas.drawText(text, start, end, x, y, paint);
            paint.setStyle(Paint.Style.FILL);
        }
        // A gradient needs two or more colours, and positions, when set, must have one entry per
        // colour. With one colour only the paint colour changes; with none the paint's own colour
        // fills. The gradient runs from x to x + width, e.g. x 10 and width 50 give 10 to 60,
        // clamped beyond.
        if (colors != null && colors.length > 1) {
            paint.setShader(new LinearGradient(x, 0, x + width, 0, colors, positions, Shader.TileMode.CLAMP));
        } else if (colors != null && colors.length == 1) {
            paint.setColor(colors[0]);
        }
        canvas.drawText(text, start, end, x, y, paint);
        paint.setShader(oldShader);
        paint.setStyle(oldStyle);
        paint.setColor(oldColor);
    }
}
