package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.alrivia.sdk.charts.components.XAxis;

/**
 * Draws the x axis of a bar/line chart: its labels (the axis' entries, formatted by its value
 * formatter, at their pixel positions, above or below the content) and its axis line. The labels
 * can be shifted sideways by a fixed x offset.
 */
public class XAxisRenderer {

    protected ImageZoomHelper mViewPortHandler;
    protected XAxis mXAxis;
    protected Transformer mTrans;
    protected Paint mAxisLabelPaint;
    protected Paint mAxisLinePaint;

    /** added to each label's x position, in pixels */
    protected float mXOffset = 0f;

    public XAxisRenderer(ImageZoomHelper viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
        mAxisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
    }

    public void setxOffset(float xOffset) {
        mXOffset = xOffset;
    }

    public Paint getPaintAxisLabels() {
        return mAxisLabelPaint;
    }

    /** The labels above the content (TOP) or below it (BOTTOM), as the axis' position says. */
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        PooledPointF anchor = PooledPointF.obtain(0.5f, 0f);
        float yOffset = mXAxis.getYOffset();
        float textHeight = DensityUtils2.getTextHeight(mAxisLabelPaint, "Q");
        XAxis.XAxisPosition position = mXAxis.getPosition();
        if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED) {
            drawLabels(c, mViewPortHandler.contentTop() - yOffset, anchor);
        }
        if (position == XAxis.XAxisPosition.TOP_INSIDE) {
            drawLabels(c, mViewPortHandler.contentTop() + yOffset + textHeight, anchor);
        }
        if (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED) {
            drawLabels(c, mViewPortHandler.contentBottom() + yOffset + textHeight, anchor);
        }
        if (position == XAxis.XAxisPosition.BOTTOM_INSIDE) {
            drawLabels(c, mViewPortHandler.contentBottom() - yOffset, anchor);
        }
        PooledPointF.recycle(anchor);
    }

    /** The axis line along the content's bottom (or top). */
    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) {
            return;
        }
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP
                || mXAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE
                ? mViewPortHandler.contentTop() : mViewPortHandler.contentBottom();
        c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisLinePaint);
    }

    /** Draws each entry's label at its x pixel (plus the x offset), on the baseline pos. */
    public void drawLabels(Canvas c, float pos, PooledPointF anchor) {
        float[] positions = new float[mXAxis.mEntryCount * 2];
        for (int i = 0; i < positions.length; i += 2) {
            positions[i] = mXAxis.mEntries[i / 2];
        }
        mTrans.pointValuesToPixel(positions);
        for (int i = 0; i < positions.length; i += 2) {
            float x = positions[i] + mXOffset;
            if (mViewPortHandler.isHorizontallyInside(x)) {
                String label = mXAxis.getValueFormatter().getFormattedValue(mXAxis.mEntries[i / 2], mXAxis);
                drawLabel(c, label, x, pos, anchor, mXAxis.getLabelRotationAngle());
            }
        }
    }

    /**
     * Draws one label; anchor.x is where on the text x falls (0 left, 0.5 centre, 1 right), and
     * the text is turned by angle degrees around x, y.
     */
    protected void drawLabel(Canvas c, String label, float x, float y, PooledPointF anchor, float angle) {
        if (label == null || label.isEmpty()) {
            return;
        }
        Paint.Align align = mAxisLabelPaint.getTextAlign();
        mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
        float width = DensityUtils2.calcTextWidth(mAxisLabelPaint, label);
        float drawX = x - width * anchor.x;
        if (angle != 0f) {
            c.save();
            c.rotate(angle, x, y);
            c.drawText(label, drawX, y, mAxisLabelPaint);
            c.restore();
        } else {
            c.drawText(label, drawX, y, mAxisLabelPaint);
        }
        mAxisLabelPaint.setTextAlign(align);
    }

    /** A vertical line through the content at every label entry. */
    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) {
            return;
        }
        float[] positions = new float[mXAxis.mEntryCount * 2];
        for (int i = 0; i < positions.length; i += 2) {
            positions[i] = mXAxis.mEntries[i / 2];
        }
        mTrans.pointValuesToPixel(positions);
        mAxisLinePaint.setColor(mXAxis.getGridColor());
        mAxisLinePaint.setStrokeWidth(mXAxis.getGridLineWidth());
        for (int i = 0; i < positions.length; i += 2) {
            c.drawLine(positions[i], mViewPortHandler.contentTop(), positions[i],
                    mViewPortHandler.contentBottom(), mAxisLinePaint);
        }
    }

    /** A vertical line through the content at each of the axis' limit lines. */
    public void renderLimitLines(Canvas c) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        float[] pts = new float[2];
        for (com.alrivia.sdk.charts.components.LimitLine l : mXAxis.getLimitLines()) {
            pts[0] = l.getLimit();
            pts[1] = 0f;
            mTrans.pointValuesToPixel(pts);
            mAxisLinePaint.setColor(l.getLineColor());
            mAxisLinePaint.setStrokeWidth(l.getLineWidth());
            android.graphics.PathEffect effect = mAxisLinePaint.getPathEffect();
            mAxisLinePaint.setPathEffect(l.getDashPathEffect());
            c.drawLine(pts[0], mViewPortHandler.contentTop(), pts[0], mViewPortHandler.contentBottom(),
                    mAxisLinePaint);
            mAxisLinePaint.setPathEffect(effect);
        }
    }
}
