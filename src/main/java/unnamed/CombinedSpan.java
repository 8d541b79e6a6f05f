/*
 * Draws text with a GradientSpan while the shadow of a ShadowSpan is set on the paint. The shadow
 * span supplies only its radius and colour, and the gradient span alone measures the text.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * A gradient and a shadow on the same text: the gradient span draws it with the shadow layer set.
 */
public class CombinedSpan extends ReplacementSpan {
    public final ShadowSpan shadowSpan;
    public final GradientSpan gradientSpan;

    public CombinedSpan(ShadowSpan shadowSpan, GradientSpan gradientSpan) {
        this.shadowSpan = shadowSpan;
        this.gradientSpan = gradientSpan;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return gradientSpan.getSize(paint, text, start, end, fm);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        // The shadow is centred under the glyphs, with zero x and y offset. It is set before the
        // gradient span draws so that its strokes carry it.
        paint.setShadowLayer(shadowSpan.shadowRadius, 0, 0, shadowSpan.shadowColor);
        gradientSpan.draw(canvas, text, start, end, x, top, y, bottom, paint);
        // Cleared afterwards so that later text drawn with this same paint is not shadowed too.
        paint.clearShadowLayer();
    }
}
