/*
 * Draws onto a Canvas and returns a Size2 from two specs.
 */
package unnamed;

import android.graphics.Canvas;

public interface CanvasPainter {
    void draw(Canvas canvas);
    ChartSpacingLayout.Size2 measure(int aSpec, int bSpec);
}
