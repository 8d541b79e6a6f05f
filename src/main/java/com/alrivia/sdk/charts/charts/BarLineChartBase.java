package com.alrivia.sdk.charts.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewParent;

import com.alrivia.sdk.charts.components.XAxis;
import com.alrivia.sdk.charts.components.YAxis;
import com.alrivia.sdk.charts.data.Entry;
import com.alrivia.sdk.charts.listener.BarLineChartTouchListener;

import unnamed.BaseList;
import unnamed.ChartDataProvider2;
import unnamed.ChartDataSet;
import unnamed.DensityUtils2;
import unnamed.PointD;
import unnamed.Transformer;
import unnamed.XAxisRenderer;
import unnamed.YAxisRenderer;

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

    /** the paint getPaint hands out for the "no data" text */
    public static final int PAINT_INFO = 7;

    protected YAxisRenderer mAxisRendererLeft;
    protected YAxisRenderer mAxisRendererRight;
    protected XAxisRenderer mXAxisRenderer;

    protected boolean mDrawGridBackground = false;
    protected Paint mGridBackgroundPaint;

    protected boolean mDragXEnabled = true;
    protected boolean mDragYEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mPinchZoomEnabled = false;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mHighlightPerDragEnabled = true;
    protected boolean mHighLightLongPressed = false;
    protected boolean mDragDecelerationEnabled = true;
    /** how much of a fling's speed is kept each step, 0 (stops at once) to below 1 */
    protected float mDragDecelerationFrictionCoef = 0.9f;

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
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setStyle(Paint.Style.FILL);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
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

    /**
     * The content rect is the chart less the extra offsets and the minimum offset, and less the
     * room for the labels of the axes drawn outside it.
     */
    @Override
    protected void calculateOffsets() {
        float minOffset = DensityUtils2.dpToPx(mMinOffset);
        float left = 0f;
        float right = 0f;
        float top = 0f;
        float bottom = 0f;
        if (needsOffset(mAxisLeft)) {
            left += mAxisRendererLeft.getRequiredWidth();
        }
        if (needsOffset(mAxisRight)) {
            right += mAxisRendererRight.getRequiredWidth();
        }
        XAxisRenderer xRenderer = getRendererXAxis();
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() && xRenderer != null) {
            Paint p = xRenderer.getPaintAxisLabels();
            p.setTextSize(mXAxis.getTextSize());
            p.setTypeface(mXAxis.getTypeface());
            float labelHeight = DensityUtils2.getTextHeight(p, "Q") + mXAxis.getYOffset();
            XAxis.XAxisPosition pos = mXAxis.getPosition();
            if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                bottom += labelHeight;
            }
            if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                top += labelHeight;
            }
        }
        mViewPortHandler.setOffsets(
                getExtraLeftOffset() + minOffset + left,
                getExtraTopOffset() + minOffset + top,
                getExtraRightOffset() + minOffset + right,
                getExtraBottomOffset() + minOffset + bottom);
        prepareOffsetMatrix();
        prepareValuePxMatrix();
    }

    /** A y axis takes room beside the content when it draws its labels outside it. */
    private boolean needsOffset(YAxis axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled()
                && axis.getLabelPosition() != YAxis.YAxisLabelPosition.INSIDE_CHART;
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

    /**
     * The grid background, the axes' grid and limit lines, the data inside the content rect with
     * the highlight, then the axis lines and labels, extras, values, description and markers on
     * top.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mRenderer == null) {
            return;
        }
        if (mDrawGridBackground) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        }
        XAxisRenderer xRenderer = getRendererXAxis();
        if (xRenderer != null) {
            xRenderer.renderGridLines(canvas);
            xRenderer.renderLimitLines(canvas);
        }
        mAxisRendererLeft.renderGridLines(canvas);
        mAxisRendererRight.renderGridLines(canvas);
        mAxisRendererLeft.renderLimitLines(canvas);
        mAxisRendererRight.renderLimitLines(canvas);
        int clip = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        mRenderer.drawData(canvas);
        if (valuesToHighlight()) {
            mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        canvas.restoreToCount(clip);
        mRenderer.drawExtras(canvas);
        if (xRenderer != null) {
            xRenderer.renderAxisLine(canvas);
            xRenderer.renderAxisLabels(canvas);
        }
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);
        mRenderer.drawValues(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    /** Moves the content on while a fling decelerates. */
    @Override
    public void computeScroll() {
        if (mChartTouchListener instanceof BarLineChartTouchListener) {
            ((BarLineChartTouchListener) mChartTouchListener).computeScroll();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return super.onTouchEvent(event);
        }
        if (mChartTouchListener != null) {
            return mChartTouchListener.onTouch(this, event);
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

    public YAxisRenderer getRendererLeftYAxis() {
        return mAxisRendererLeft;
    }

    public YAxisRenderer getRendererRightYAxis() {
        return mAxisRendererRight;
    }

    public XAxisRenderer getRendererXAxis() {
        return mXAxisRenderer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    /** The paint of the given kind; PAINT_INFO is the "no data" text's. */
    public Paint getPaint(int which) {
        return which == PAINT_INFO ? mInfoPaint : null;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundPaint.setColor(color);
    }

    public void setDragEnabled(boolean enabled) {
        mDragXEnabled = enabled;
        mDragYEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragXEnabled || mDragYEnabled;
    }

    public boolean isDragXEnabled() {
        return mDragXEnabled;
    }

    public boolean isDragYEnabled() {
        return mDragYEnabled;
    }

    /** Whether the chart may be zoomed by gestures, on both axes. */
    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    /** With pinch zoom both axes scale together; without it, the one the fingers spread on. */
    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return mPinchZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoomEnabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return mHighlightPerDragEnabled;
    }

    /** Whether a long press highlights the value under it. */
    public void setmHighLightLongPressed(boolean enabled) {
        mHighLightLongPressed = enabled;
    }

    public boolean isHighLightLongPressed() {
        return mHighLightLongPressed;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        mDragDecelerationEnabled = enabled;
    }

    public boolean isDragDecelerationEnabled() {
        return mDragDecelerationEnabled;
    }

    public float getDragDecelerationFrictionCoef() {
        return mDragDecelerationFrictionCoef;
    }

    /** Kept below 1 so that a fling comes to rest. */
    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = Math.max(0f, Math.min(coef, 0.999f));
    }

    /** True when the content is not zoomed in on either axis. */
    public boolean isFullyZoomedOut() {
        return mViewPortHandler.isAtMinScale();
    }

    /** True when the content cannot be dragged past its edges. */
    public boolean hasNoDragOffset() {
        return mViewPortHandler.hasNoMargin();
    }

    /** Keeps the parent (a scrolling list) from taking over the touch while the chart uses it. */
    public void disableScroll() {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    public void enableScroll() {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(false);
        }
    }
}
