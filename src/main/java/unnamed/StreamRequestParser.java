package unnamed;

import android.graphics.Canvas;

/**
 * Indicator drawer for style 4 (ParserFactory): each item is a rectangle with corners rounded by
 * the radii the renderer passes (the item height).
 */
public class StreamRequestParser extends IndicatorRenderer {

    public StreamRequestParser(IndicatorOptions indicatorOptions) {
        super(indicatorOptions);
    }

    @Override
    public void drawRectangle(Canvas canvas, float radiusX, float radiusY) {
        canvas.drawRoundRect(rect, radiusX, radiusY, paint);
    }
}
