/*
 * Draws values as slices of a circle, or of a ring when the hole is on. calcMinMax turns each
 * entry's value into a slice angle and a running end angle across all data sets, and
 * calculateOffsets fits a square circle box into the content. The renderer, touch handling and
 * getEntryForSlice all read these arrays and the box. Touch input maps a tap through the same
 * angles, so calcMinMax and calculateOffsets must run before taps can be resolved. Rotation is
 * kept normalised to 0 to 360 degrees.
 */
package com.alrivia.sdk.charts.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.alrivia.sdk.charts.data.PieEntry;

import java.util.List;

import unnamed.ChartHighlight;
import unnamed.PieChartRendererBase;
import unnamed.PieData;
import unnamed.PieDataSource;
import unnamed.PooledPointF;

/**
 * A pie (or, with the hole on, a donut) chart: each entry is a slice whose angle is its share of
 * the sum of all values. The slices start at the rotation angle (270 = twelve o'clock) and run
 * clockwise; the renderer draws the slices, the hole with its transparent circle and the values.
 */
public class PieChart extends Chart<PieData> {

    private final RectF mCircleBox = new RectF();
    /**
     * Holds one angle per entry, counted over all data sets in order; it is resized in calcMinMax
     * whenever the total entry count changes.
     */
    private float[] mDrawAngles = new float[1];
    /**
     * Each slot holds the angle at which that slice ends, measured from the rotation angle, so the
     * last slot is 360 when the sum is non-zero.
     */
    private float[] mAbsoluteAngles = new float[1];
    private float mRotationAngle = 270f;
    private boolean mRotationEnabled = true;
    private boolean mDrawEntryLabels = true;
    private boolean mDrawHole = true;
    private boolean mDrawSlicesUnderHole = false;
    private boolean mUsePercentValues = false;
    private boolean mDrawRoundedSlices = false;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void init() {
        super.init();
        mRenderer = new PieChartRendererBase(this, mAnimator, mViewPortHandler);
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        calcMinMax();
        // Clearing the flag makes the offsets and the circle box get recomputed for the new data
        // before the next draw.
        mOffsetsCalculated = false;
        invalidate();
    }

    /** Works out each slice's angle and the angle at which it ends, from the sum of the values. */
    @Override
    protected void calcMinMax() {
        int entryCount = mData.getEntryCount();
        // The arrays are only reallocated when the count changes; otherwise they are overwritten
        // in place.
        if (mDrawAngles.length != entryCount) {
            mDrawAngles = new float[entryCount];
            mAbsoluteAngles = new float[entryCount];
        }
        float yValueSum = mData.getYValueSum();
        List<PieDataSource> dataSets = mData.getDataSets();
        int cnt = 0;
        for (PieDataSource set : dataSets) {
            for (int j = 0; j < set.getEntryCount(); j++) {
                // The angle is each value's share of the sum. Example: values 1, 1 and 2 with a
                // sum of 4 give 90, 90 and 180 degrees. A zero sum yields 0 for every slice
                // instead of a division by zero.
                float angle = yValueSum == 0f ? 0f : Math.abs(set.getEntryForIndex(j).getY()) / yValueSum * 360f;
                mDrawAngles[cnt] = angle;
                // The running total continues across data sets because cnt is not reset per set.
                // For the example above, the end angles are 90, 180 and 360.
                mAbsoluteAngles[cnt] = cnt == 0 ? angle : mAbsoluteAngles[cnt - 1] + angle;
                cnt++;
            }
        }
    }

    /** The content is the view less the extra offsets; the circle is the largest square in it. */
    @Override
    protected void calculateOffsets() {
        mViewPortHandler.setOffsets(getExtraLeftOffset(), getExtraTopOffset(),
                getExtraRightOffset(), getExtraBottomOffset());
        RectF content = mViewPortHandler.getContentRect();
        float diameter = Math.min(content.width(), content.height());
        float shift = 0f;
        if (mData != null) {
            for (PieDataSource set : mData.getDataSets()) {
                // The largest selection shift of any set is kept free around the circle, so a
                // slice pushed outward when selected still fits.
                shift = Math.max(shift, set.getSelectionShift());
            }
        }
        // Example: content of 400 by 300 px with a shift of 12 gives a radius of 138; the result
        // never drops below 0.
        float radius = Math.max(0f, diameter / 2f - shift);
        float cx = content.centerX();
        float cy = content.centerY();
        mCircleBox.set(cx - radius, cy - radius, cx + radius, cy + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mRenderer == null) {
            return;
        }
        // The order sets the layering: slices first, then highlights, extras, values and the
        // description on top.
        mRenderer.drawData(canvas);
        if (valuesToHighlight()) {
            mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        mRenderer.drawExtras(canvas);
        mRenderer.drawValues(canvas);
        drawDescription(canvas);
    }

    /** A tap on a slice highlights it (a second tap on it clears the highlight). */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Claiming the down event is what makes the view receive the matching up event, where
            // the tap is handled.
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && mHighLightPerTapEnabled) {
            int index = getIndexForTouch(event.getX(), event.getY());
            // The slice index goes in the highlight's x slot; a miss (-1) gives a null highlight,
            // which clears any selection.
            ChartHighlight h = index < 0 ? null : new ChartHighlight(index, 0, -1);
            // Only the first current highlight is compared, so tapping the selected slice again
            // toggles it off.
            if (h != null && valuesToHighlight() && mIndicesToHighlight[0].getX() == index) {
                h = null;
            }
            highlightValue(h);
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The index of the slice under x, y, or -1 outside the ring. */
    private int getIndexForTouch(float x, float y) {
        float cx = mCircleBox.centerX();
        float cy = mCircleBox.centerY();
        double dist = Math.hypot(x - cx, y - cy);
        float radius = getRadius();
        // A touch beyond the outer radius, or inside the hole when the hole is drawn, hits no
        // slice.
        if (dist > radius || (mDrawHole && dist < radius * mHoleRadiusPercent / 100f)) {
            return -1;
        }
        float angle = (float) Math.toDegrees(Math.atan2(y - cy, x - cx));
        // Screen y grows downward, so atan2 angles increase clockwise, the same direction the
        // slices run. Example: rotation 270 and a touch straight to the right of centre gives (0 -
        // 270) mod 360 = 90.
        angle = ((angle - mRotationAngle) % 360f + 360f) % 360f;
        float phaseX = mAnimator.getPhaseX();
        for (int i = 0; i < mAbsoluteAngles.length; i++) {
            // The first slice whose end angle lies past the touch angle is hit. With end angles
            // 90, 180 and 360, a touch at 90 falls in slice 1. During the animation the end angles
            // shrink by phaseX, so a touch beyond the drawn part returns -1.
            if (mAbsoluteAngles[i] * phaseX > angle) {
                return i;
            }
        }
        return -1;
    }

    /** The entry of the slice at the given index, counted over all data sets. */
    public PieEntry getEntryForSlice(int index) {
        if (mData == null) {
            return null;
        }
        for (PieDataSource set : mData.getDataSets()) {
            // The index is counted over all sets. Example: sets with 3 and 2 entries and index 4
            // give 4 - 3 = 1, the second entry of the second set.
            if (index < set.getEntryCount()) {
                return set.getEntryForIndex(index);
            }
            index -= set.getEntryCount();
        }
        return null;
    }

    @Override
    public int getMaxVisibleCount() {
        // A pie has no value axis, so the visible count and both y bounds are reported as 0.
        return 0;
    }

    @Override
    public float getYChartMin() {
        return 0f;
    }

    @Override
    public float getYChartMax() {
        return 0f;
    }

    public RectF getCircleBox() {
        return mCircleBox;
    }

    /** The centre of the circle, from the point pool: recycle it after use. */
    public PooledPointF getCenterCircleBox() {
        return PooledPointF.obtain(mCircleBox.centerX(), mCircleBox.centerY());
    }

    public float getRadius() {
        // The circle box is a square, so either side gives the diameter.
        return Math.min(mCircleBox.width(), mCircleBox.height()) / 2f;
    }

    public float[] getDrawAngles() {
        return mDrawAngles;
    }

    public float[] getAbsoluteAngles() {
        return mAbsoluteAngles;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationAngle(float angle) {
        // Any angle is folded into 0 to 360: -90 becomes 270 and 450 becomes 90.
        mRotationAngle = (angle % 360f + 360f) % 360f;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return mRotationEnabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public boolean isDrawEntryLabelsEnabled() {
        return mDrawEntryLabels;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public boolean isDrawSlicesUnderHoleEnabled() {
        return mDrawSlicesUnderHole;
    }

    public boolean isDrawRoundedSlicesEnabled() {
        return mDrawRoundedSlices;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    /** The hole's radius in percent of the circle's radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    /**
     * These colour and alpha setters cast mRenderer, so they rely on the PieChartRendererBase set
     * in init still being in place.
     */
    public void setHoleColor(int color) {
        ((PieChartRendererBase) mRenderer).getPaintHole().setColor(color);
    }

    /** The transparent circle's radius in percent of the circle's radius. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadiusPercent;
    }

    public void setTransparentCircleColor(int color) {
        PieChartRendererBase renderer = (PieChartRendererBase) mRenderer;
        // Paint.setColor also replaces the alpha, so the old alpha is read first and restored
        // afterward, keeping the circle's see-through level.
        int alpha = renderer.getPaintTransparentCircle().getAlpha();
        renderer.getPaintTransparentCircle().setColor(color);
        renderer.getPaintTransparentCircle().setAlpha(alpha);
    }

    /** 0 to 255; 0 hides the transparent circle. */
    public void setTransparentCircleAlpha(int alpha) {
        ((PieChartRendererBase) mRenderer).getPaintTransparentCircle().setAlpha(alpha);
    }
}
