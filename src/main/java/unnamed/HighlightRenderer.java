/*
 * Draws a highlight for a ChartEntrySet on a Canvas with the given paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface HighlightRenderer {
    void drawHighlight(Canvas canvas, ChartEntrySet chartEntrySet, ImageZoomHelper imageZoomHelper, float f, float f2, Paint paint);
}
