package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.alrivia.sdk.charts.components.LimitLine;
import com.alrivia.sdk.charts.components.YAxis;

/**
 * Draws a y axis of a bar/line chart: its labels (the axis' entries, formatted by its value
 * formatter, beside the content on the axis' side, outside or inside), its horizontal grid lines,
 * the zero line, the axis line and its limit lines.
 */
public class YAxisRenderer {

    protected ImageZoomHelper mViewPortHandler;
    protected YAxis mYAxis;
    protected Transformer mTrans;
    protected Paint mAxisLabelPaint;
    protected Paint mAxisLinePaint;
    protected Paint mGridPaint;
    protected Paint mZeroLinePaint;
    protected Paint mLimitLinePaint;

    private final Path mPath = new Path();

    public YAxisRenderer(ImageZoomHelper viewPortHandler, YAxis yAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mYAxis = yAxis;
        mTrans = trans;
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
        mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mZeroLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mZeroLinePaint.setStyle(Paint.Style.STROKE);
        mZeroLinePaint.setColor(Color.GRAY);
        mZeroLinePaint.setStrokeWidth(1f);
        mLimitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLimitLinePaint.setStyle(Paint.Style.STROKE);
    }

    public Paint getPaintAxisLabels() {
        return mAxisLabelPaint;
    }

    /** The widest label's width in pixels, with the axis' text size and typeface. */
    public float getRequiredWidth() {
        mAxisLabelPaint.setTypeface(mYAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
        float width = 0f;
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            width = Math.max(width, DensityUtils2.calcTextWidth(mAxisLabelPaint, mYAxis.getFormattedLabel(i)));
        }
        return width + mYAxis.getXOffset() * 2f;
    }

    /** The pixel y of every label entry. */
    protected float[] getTransformedPositions() {
        float[] positions = new float[mYAxis.mEntryCount * 2];
        for (int i = 0; i < positions.length; i += 2) {
            positions[i + 1] = mYAxis.mEntries[i / 2];
        }
        mTrans.pointValuesToPixel(positions);
        return positions;
    }

    /**
     * The labels: a left axis' to the left of the content (right-aligned) when outside, just
     * inside its left edge when inside; a right axis' mirrored.
     */
    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return;
        }
        float[] positions = getTransformedPositions();
        mAxisLabelPaint.setTypeface(mYAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
        mAxisLabelPaint.setColor(mYAxis.getTextColor());

        float xoffset = mYAxis.getXOffset();
        float yoffset = DensityUtils2.getTextHeight(mAxisLabelPaint, "A") / 2.5f + mYAxis.getYOffset();
        YAxis.AxisDependency dependency = mYAxis.getAxisDependency();
        boolean outside = mYAxis.getLabelPosition() != YAxis.YAxisLabelPosition.INSIDE_CHART;
        float xPos;
        if (dependency == YAxis.AxisDependency.LEFT) {
            if (outside) {
                mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
                xPos = mViewPortHandler.contentLeft() - xoffset;
            } else {
                mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
                xPos = mViewPortHandler.contentLeft() + xoffset;
            }
        } else {
            if (outside) {
                mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
                xPos = mViewPortHandler.contentRight() + xoffset;
            } else {
                mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
                xPos = mViewPortHandler.contentRight() - xoffset;
            }
        }
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            String text = mYAxis.getFormattedLabel(i);
            if (text == null || text.isEmpty()) {
                continue;
            }
            ColorFormatter colors = mYAxis.getColorFormatter();
            if (colors != null) {
                // the label's colour follows its value, e.g. above or below the previous close
                mAxisLabelPaint.setColor(colors.getFormattedValueColor(mYAxis.mEntries[i], mYAxis));
            }
            c.drawText(text, xPos, positions[i * 2 + 1] + yoffset, mAxisLabelPaint);
        }
    }

    /** The vertical line along the content's edge on the axis' side. */
    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) {
            return;
        }
        mAxisLinePaint.setColor(mYAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mYAxis.getAxisLineWidth());
        float x = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT
                ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisLinePaint);
    }

    /** A horizontal line across the content at every label entry, and the zero line when on. */
    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled()) {
            return;
        }
        if (mYAxis.isDrawGridLinesEnabled()) {
            float[] positions = getTransformedPositions();
            mGridPaint.setColor(mYAxis.getGridColor());
            mGridPaint.setStrokeWidth(mYAxis.getGridLineWidth());
            for (int i = 0; i < positions.length; i += 2) {
                mPath.reset();
                mPath.moveTo(mViewPortHandler.contentLeft(), positions[i + 1]);
                mPath.lineTo(mViewPortHandler.contentRight(), positions[i + 1]);
                c.drawPath(mPath, mGridPaint);
            }
        }
        if (mYAxis.isDrawZeroLineEnabled()) {
            PointD pos = mTrans.getPixelForValues(0f, 0f);
            c.drawLine(mViewPortHandler.contentLeft(), (float) pos.y,
                    mViewPortHandler.contentRight(), (float) pos.y, mZeroLinePaint);
            PointD.recycleInstance(pos);
        }
    }

    /** A horizontal line across the content at each of the axis' limit lines. */
    public void renderLimitLines(Canvas c) {
        if (!mYAxis.isEnabled()) {
            return;
        }
        float[] pts = new float[2];
        for (LimitLine l : mYAxis.getLimitLines()) {
            pts[1] = l.getLimit();
            mTrans.pointValuesToPixel(pts);
            mLimitLinePaint.setColor(l.getLineColor());
            mLimitLinePaint.setStrokeWidth(l.getLineWidth());
            mLimitLinePaint.setPathEffect(l.getDashPathEffect());
            mPath.reset();
            mPath.moveTo(mViewPortHandler.contentLeft(), pts[1]);
            mPath.lineTo(mViewPortHandler.contentRight(), pts[1]);
            c.drawPath(mPath, mLimitLinePaint);
        }
    }
}
