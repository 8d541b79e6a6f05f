package unnamed;

import android.graphics.Canvas;

/**
 * Indicator drawer for style 2 (ParserFactory): each item, the selected one included, is a plain
 * rectangle (a dash) in the paint's current color.
 */
public class SimpleRequestParser extends IndicatorRenderer {

    public SimpleRequestParser(IndicatorOptions indicatorOptions) {
        super(indicatorOptions);
    }

    @Override
    public void drawBackground(Canvas canvas) {
        canvas.drawRect(rect, paint);
    }
}
