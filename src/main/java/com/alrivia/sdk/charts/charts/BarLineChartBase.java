package com.alrivia.sdk.charts.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.alrivia.sdk.charts.components.YAxis;
import com.alrivia.sdk.charts.data.Entry;

import unnamed.BaseList;
import unnamed.ChartDataProvider2;
import unnamed.ChartDataSet;
import unnamed.DensityUtils2;
import unnamed.PointD;
import unnamed.Transformer;

/**
 * Base of the charts drawn on x/y axes (lines, bars, candles and their combination): a left and a
 * right y axis with a transformer each from values to pixels, a minimum offset around the content
 * and highlighting by tap. The value range comes from the data (or the axes' custom bounds), the
 * content rect is the chart less the offsets, and the renderer draws inside it.
 */
public abstract class BarLineChartBase<T extends BaseList<? extends ChartDataSet<? extends Entry>>>
        extends Chart<T> implements ChartDataProvider2 {

    protected YAxis mAxisLeft;

    protected YAxis mAxisRight;

    protected Transformer mLeftAxisTransformer;

    protected Transformer mRightAxisTransformer;

    /** the least space in dp kept around the content on every side */
    protected float mMinOffset = 15f;

    protected int mMaxVisibleCount = 100;

    private GestureDetector mGestureDetector;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (!mHighLightPerTapEnabled) {
                    return false;
                }
                highlightValue(getHighlightByTouchPoint(e.getX(), e.getY()));
                return true;
            }
        });
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        if (mRenderer != null) {
            mRenderer.initBuffers();
        }
        calcMinMax();
        calculateOffsets();
        invalidate();
    }

    /** The axes take their ranges from the data. */
    @Override
    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
    }

    /** The content rect is the chart less the extra offsets and the minimum offset. */
    @Override
    protected void calculateOffsets() {
        float minOffset = DensityUtils2.dpToPx(mMinOffset);
        mViewPortHandler.setOffsets(
                getExtraLeftOffset() + minOffset,
                getExtraTopOffset() + minOffset,
                getExtraRightOffset() + minOffset,
                getExtraBottomOffset() + minOffset);
        prepareOffsetMatrix();
        prepareValuePxMatrix();
    }

    protected void prepareValuePxMatrix() {
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange,
                mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange,
                mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
    }

    protected void prepareOffsetMatrix() {
        mRightAxisTransformer.prepareMatrixOffset(mAxisRight.isInverted());
        mLeftAxisTransformer.prepareMatrixOffset(mAxisLeft.isInverted());
    }

    /** Data inside the content rect, then the highlight, extras, values and description on top. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mRenderer == null) {
            return;
        }
        int clip = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        mRenderer.drawData(canvas);
        if (valuesToHighlight()) {
            mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        canvas.restoreToCount(clip);
        mRenderer.drawExtras(canvas);
        mRenderer.drawValues(canvas);
        drawDescription(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return super.onTouchEvent(event);
        }
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    @Override
    public boolean isInverted(YAxis.AxisDependency axis) {
        return getAxis(axis).isInverted();
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /** The x value at the content's left edge. */
    @Override
    public float getLowestVisibleX() {
        PointD p = getTransformer(YAxis.AxisDependency.LEFT).getValuesByTouchPoint(
                mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom());
        float x = (float) Math.max(mXAxis.mAxisMinimum, p.x);
        PointD.recycleInstance(p);
        return x;
    }

    /** The x value at the content's right edge. */
    @Override
    public float getHighestVisibleX() {
        PointD p = getTransformer(YAxis.AxisDependency.LEFT).getValuesByTouchPoint(
                mViewPortHandler.contentRight(), mViewPortHandler.contentBottom());
        float x = (float) Math.min(mXAxis.mAxisMaximum, p.x);
        PointD.recycleInstance(p);
        return x;
    }

    @Override
    public float getYChartMin() {
        return Math.min(mAxisLeft.mAxisMinimum, mAxisRight.mAxisMinimum);
    }

    @Override
    public float getYChartMax() {
        return Math.max(mAxisLeft.mAxisMaximum, mAxisRight.mAxisMaximum);
    }

    @Override
    public int getMaxVisibleCount() {
        return mMaxVisibleCount;
    }

    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    public float getMinOffset() {
        return mMinOffset;
    }

    public void setMinOffset(float minOffset) {
        mMinOffset = minOffset;
    }
}
