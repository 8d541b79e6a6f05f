/*
 * Draws a stroked circle centred in the bounds, sized to half the shorter side, and draws nothing
 * when there are no bounds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CircleStrokeDrawer extends ShapeDrawer {

    @Override
    public void draw(Canvas canvas, Paint paint) {
        if (getBounds() != null) {
            paint.setStyle(Paint.Style.STROKE);
            int radius = Math.min(getBounds().width(), getBounds().height()) / 2;
            // This is integer division: radius 30 gives stroke width 2, and any radius under 12
            // gives width 0.
            paint.setStrokeWidth(radius / 12);
            canvas.drawCircle(getBounds().centerX(), getBounds().centerY(), radius, paint);
        }
    }
}
