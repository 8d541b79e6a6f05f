/*
 * Draws the crosshair lines at a highlighted chart point, styling the inherited highlight paint
 * from the data set and spanning the viewport's content area. One reused Path holds each line in
 * turn.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;

public abstract class HighlightLineRenderer extends ChartDataRenderer {

    private Path mHighlightLinePath = new Path();

    public HighlightLineRenderer(ChartAnimator animator, ImageZoomHelper viewPortHandler) {
        super(animator, viewPortHandler);
    }

    public void drawHighlightLines(Canvas c, float x, float y, DashedLineDataSet2 set) {

        // set color and stroke-width
        mHighlightPaint.setColor(set.getHighLightColor());
        mHighlightPaint.setStrokeWidth(set.getLineWidth());

        mHighlightPaint.setPathEffect(set.getDashPathEffect());

        // draw vertical highlight lines
        if (set.isVerticalHighlightIndicatorEnabled()) {

            // Reset before each use so the horizontal pass does not redraw the vertical line still
            // held in the shared path.
            mHighlightLinePath.reset();
            mHighlightLinePath.moveTo(x, mViewPortHandler.contentTop());
            mHighlightLinePath.lineTo(x, mViewPortHandler.contentBottom());
            c.drawPath(mHighlightLinePath, mHighlightPaint);
        }

        // draw horizontal highlight lines
        if (set.isHorizontalHighlightIndicatorEnabled()) {

            mHighlightLinePath.reset();
            // With both flags on, a point at x=50, y=80 gets two lines that cross at (50, 80).
            mHighlightLinePath.moveTo(mViewPortHandler.contentLeft(), y);
            mHighlightLinePath.lineTo(mViewPortHandler.contentRight(), y);
            c.drawPath(mHighlightLinePath, mHighlightPaint);
        }
    }
}
