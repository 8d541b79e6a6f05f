/*
 * K-line chart graph that draws its base chart and, while drawExtras is true, an extra layer on
 * top of it. Zoom levels and per-level candle widths come from DynamicKlineWidthUtil, with the
 * widths keyed by the current unit's id. After layout, each horizontal scale is pinned to the
 * bottom grid strip.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.alrivia.business.curve.view.CurveCursor;
import com.alrivia.business.curve.view.CurveScale;
import com.alrivia.business.curve.view.DynamicKlineWidthUtil;
import com.alrivia.business.curve.view.KlineGraph;

public class DynamicKlineGraph extends KlineGraph implements CurveAxisGraph {

    public int spacing = 30;

    public Paint linePaint;
    public Paint borderPaint;

    public boolean drawExtras = true;

    public DynamicKlineGraph(CurveCursor.Mode mode, int anchorX, int anchorY) {
        super(mode, anchorX, anchorY);
        linePaint = new Paint();
        linePaint.setStrokeWidth(2);

        borderPaint = new Paint();
        borderPaint.setStrokeWidth(2);
    }

    @Override
    public void calculateAxisPos() {
        super.calculateAxisPos();
    }

    @Override public void draw(int width, int height, Canvas canvas) {
        super.draw(width, height, canvas);
        if (drawExtras) {
            drawExtraLayer(canvas);
        }
    }

    public void drawExtraLayer(Canvas canvas) {
        throw null;
    }

    @Override
    public int getLevelCount() {
        return DynamicKlineWidthUtil.getLevelCount();
    }

    @Override public float getWidthWithSpace(int level) {
        return DynamicKlineWidthUtil.getWidthWithSpace(level, getUnit().getmRid());
    }

    @Override public void updateLayoutParam() {
        super.updateLayoutParam();
        for (CurveScale curveScale : getCurveScaleList()) {
            if (curveScale.getOrientation() == CurveScale.ScaleOrientation.HORIZONTAL) {
                // Places the scale's top at the top of the bottom strip; for example, mTop 100,
                // mHeight 400 and mGridHeightBtm 40 give 460.
                curveScale.mTop = mTop + mHeight - mGridHeightBtm;
            }
        }
    }
}
