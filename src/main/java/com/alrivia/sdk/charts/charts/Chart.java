package com.alrivia.sdk.charts.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.alrivia.sdk.charts.components.Description;
import com.alrivia.sdk.charts.components.Legend;
import com.alrivia.sdk.charts.components.MarkerView;
import com.alrivia.sdk.charts.components.XAxis;
import com.alrivia.sdk.charts.data.Entry;
import com.alrivia.sdk.charts.listener.ChartTouchListener;
import com.alrivia.sdk.charts.listener.OnChartGestureListener;

import unnamed.AbstractDistanceHelper;
import unnamed.ChartAnimator;
import unnamed.ChartDataProvider;
import unnamed.ChartDataSet;
import unnamed.ChartEntryProviderBase;
import unnamed.ChartHighlight;
import unnamed.DataRendererBase;
import unnamed.DensityUtils2;
import unnamed.Easing;
import unnamed.ImageZoomHelper;

/**
 * Base of the charts: a view group that holds the data, the x axis, legend and description, the
 * view port (content rect and touch matrix), the animator and the renderer that draws the data.
 * Subclasses work out the value range and the offsets around the content; this class draws the
 * "no data" text, the renderer's layers and the highlighted values.
 */
public abstract class Chart<T extends ChartEntryProviderBase<? extends ChartDataSet<? extends Entry>>>
        extends ViewGroup implements ChartDataProvider {

    protected T mData = null;

    protected XAxis mXAxis;

    protected Legend mLegend;

    protected Description mDescription;

    protected ImageZoomHelper mViewPortHandler = new ImageZoomHelper();

    protected ChartAnimator mAnimator;

    protected DataRendererBase mRenderer;

    protected AbstractDistanceHelper mHighlighter;

    /** the values highlighted at the moment, null when none */
    protected ChartHighlight[] mIndicesToHighlight;

    protected String mNoDataText = "No chart data available.";

    protected Paint mInfoPaint;

    protected Paint mDescPaint;

    protected boolean mTouchEnabled = true;

    protected boolean mHighLightPerTapEnabled = true;

    protected float mMaxHighlightDistance = 0f;

    protected boolean mOffsetsCalculated = false;

    /** turns the touches on the chart into highlights, drags and zooms, when set */
    protected ChartTouchListener mChartTouchListener;

    /** told of the gestures the touch listener recognises */
    protected OnChartGestureListener mGestureListener;

    /** drawn over the chart at each highlighted value, when set */
    protected MarkerView mMarker;

    protected boolean mDrawMarkers = true;

    private float mExtraTopOffset = 0f;
    private float mExtraRightOffset = 0f;
    private float mExtraBottomOffset = 0f;
    private float mExtraLeftOffset = 0f;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /** Builds the parts; subclasses add their renderer and axes after calling this. */
    public void init() {
        setWillNotDraw(false);
        mAnimator = new ChartAnimator(animation -> postInvalidate());
        mMaxHighlightDistance = DensityUtils2.dpToPx(500f);
        mXAxis = new XAxis();
        mLegend = new Legend();
        mDescription = new Description();
        mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(DensityUtils2.dpToPx(12f));
        mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDescPaint.setTextAlign(Paint.Align.RIGHT);
    }

    /** Sets new data, works out its range and redraws; the highlight is cleared. */
    public void setData(T data) {
        mData = data;
        mOffsetsCalculated = false;
        mIndicesToHighlight = null;
        if (data == null) {
            invalidate();
            return;
        }
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /** Drops the data and the highlight; the "no data" text shows. */
    public void clear() {
        mData = null;
        mOffsetsCalculated = false;
        mIndicesToHighlight = null;
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    /** Recomputes the value range and the offsets after the data changed. */
    public abstract void notifyDataSetChanged();

    protected abstract void calcMinMax();

    protected abstract void calculateOffsets();

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }
        if (!mOffsetsCalculated) {
            calculateOffsets();
            mOffsetsCalculated = true;
        }
    }

    /** Writes the description text in the bottom right corner of the content. */
    protected void drawDescription(Canvas c) {
        if (mDescription == null || !mDescription.isEnabled() || mDescription.getText().isEmpty()) {
            return;
        }
        mDescPaint.setColor(mDescription.getTextColor());
        mDescPaint.setTextSize(mDescription.getTextSize());
        c.drawText(mDescription.getText(), getWidth() - mViewPortHandler.getRightSpace() - 10f,
                getHeight() - mViewPortHandler.getBottomSpace() - 10f, mDescPaint);
    }

    /** Highlights the entry nearest to the touch at x, y (or clears the highlight when none). */
    public ChartHighlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mHighlighter == null) {
            return null;
        }
        return mHighlighter.getHighlight(x, y);
    }

    public void highlightValue(ChartHighlight high) {
        if (high == null || mData == null || mData.getEntryForHighlight(high) == null) {
            mIndicesToHighlight = null;
        } else {
            mIndicesToHighlight = new ChartHighlight[]{high};
        }
        invalidate();
    }

    public void highlightValues(ChartHighlight[] highs) {
        mIndicesToHighlight = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }

    public ChartHighlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    /** True when something is highlighted and there is data to highlight in. */
    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0
                && mIndicesToHighlight[0] != null;
    }

    public void setHighlighter(AbstractDistanceHelper highlighter) {
        mHighlighter = highlighter;
    }

    public AbstractDistanceHelper getHighlighter() {
        return mHighlighter;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighLightPerTapEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighLightPerTapEnabled;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    @Override
    public float getMaxHighlightDistance() {
        return mMaxHighlightDistance;
    }

    /** The largest distance in dp from a touch to an entry that still highlights it. */
    public void setMaxHighlightDistance(float distDp) {
        mMaxHighlightDistance = DensityUtils2.dpToPx(distDp);
    }

    @Override
    public float getXChartMin() {
        return mXAxis.mAxisMinimum;
    }

    @Override
    public float getXChartMax() {
        return mXAxis.mAxisMaximum;
    }

    public float getXRange() {
        return mXAxis.mAxisRange;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public String getNoDataText() {
        return mNoDataText;
    }

    public void setNoDataTextColor(int color) {
        mInfoPaint.setColor(color);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ImageZoomHelper getViewPortHandler() {
        return mViewPortHandler;
    }

    public DataRendererBase getRenderer() {
        return mRenderer;
    }

    public void setRenderer(DataRendererBase renderer) {
        if (renderer != null) {
            mRenderer = renderer;
        }
    }

    public void animateX(int durationMillis) {
        mAnimator.animateX(durationMillis);
    }

    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        mAnimator.animateX(durationMillis, easing);
    }

    public void animateY(int durationMillis) {
        mAnimator.animateY(durationMillis);
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = DensityUtils2.dpToPx(left);
        mExtraTopOffset = DensityUtils2.dpToPx(top);
        mExtraRightOffset = DensityUtils2.dpToPx(right);
        mExtraBottomOffset = DensityUtils2.dpToPx(bottom);
    }

    public float getExtraLeftOffset() {
        return mExtraLeftOffset;
    }

    public float getExtraTopOffset() {
        return mExtraTopOffset;
    }

    public float getExtraRightOffset() {
        return mExtraRightOffset;
    }

    public float getExtraBottomOffset() {
        return mExtraBottomOffset;
    }

    /** Children (such as an animation layer) fill the chart. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = (int) DensityUtils2.dpToPx(50f);
        setMeasuredDimension(
                Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    /** The new size becomes the view port's; the data's range and offsets follow. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w > 0 && h > 0) {
            mViewPortHandler.setChartDimens(w, h);
        }
        notifyDataSetChanged();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setOnChartGestureListener(OnChartGestureListener l) {
        mGestureListener = l;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return mGestureListener;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public MarkerView getMarker() {
        return mMarker;
    }

    public void setDrawMarkers(boolean enabled) {
        mDrawMarkers = enabled;
    }

    public boolean isDrawMarkersEnabled() {
        return mDrawMarkers;
    }

    /** Where the marker of a highlight goes: the point its renderer drew it at. */
    protected float[] getMarkerPosition(ChartHighlight high) {
        return new float[]{high.getDrawX(), high.getDrawY()};
    }

    /** Draws the marker at each highlighted value that lies inside the content. */
    protected void drawMarkers(Canvas canvas) {
        if (mMarker == null || !isDrawMarkersEnabled() || !valuesToHighlight()) {
            return;
        }
        for (ChartHighlight highlight : mIndicesToHighlight) {
            Entry e = mData.getEntryForHighlight(highlight);
            if (e == null) {
                continue;
            }
            float[] pos = getMarkerPosition(highlight);
            if (!mViewPortHandler.isInBounds(pos[0], pos[1])) {
                continue;
            }
            mMarker.refreshContent(e, highlight);
            mMarker.setChartView(this);
            mMarker.draw(canvas, pos[0], pos[1]);
        }
    }
}
