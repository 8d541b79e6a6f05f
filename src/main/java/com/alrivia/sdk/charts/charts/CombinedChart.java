/*
 * Combines bar and line data on one shared pair of axes. calcMinMax widens the x range by half a
 * bar on each side. calculateOffsets reserves room for the x labels before the value-to-pixel
 * matrices are prepared. onDraw paints an optional grid background under everything, then lets the
 * base chart draw. The nested renderer walks the draw order: it paints every visible bar set, with
 * an optional shadow and rounded corners, and every line set, scaling both by the animator's
 * phases. Highlights are drawn as a second pass over the same bars.
 */
package com.alrivia.sdk.charts.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.alrivia.sdk.charts.components.XAxis;
import com.alrivia.sdk.charts.components.YAxis;
import com.alrivia.sdk.charts.data.BarEntry;
import com.alrivia.sdk.charts.data.Entry;

import unnamed.BarData;
import unnamed.BarDataSet;
import unnamed.BarDataSet2;
import unnamed.CandleData;
import unnamed.ChartAnimator;
import unnamed.ChartHighlight;
import unnamed.CombinedChartInterface;
import unnamed.CombinedData;
import unnamed.DataRendererBase;
import unnamed.DataSetList;
import unnamed.DensityUtils2;
import unnamed.ImageZoomHelper;
import unnamed.ItemList;
import unnamed.ItemList2;
import unnamed.LineDataSetStyle;
import unnamed.Transformer;
import unnamed.XAxisRenderer;

/**
 * A chart that draws several kinds of data on one pair of axes: bars (with an optional shadow
 * behind each and rounded tops) and lines, in the order that drawOrder gives, with the x axis
 * labels below or above the content.
 */
public class CombinedChart extends BarLineChartBase<CombinedData> implements CombinedChartInterface {

    /** the kinds of data, in the order they may be drawn (later ones on top) */
    public enum DrawOrder {
        BAR, BUBBLE, LINE, CANDLE, SCATTER
    }

    /** the paint getPaint hands out for the "no data" text */
    public static final int PAINT_INFO = 7;

    /**
     * Kinds later in the array paint over earlier ones; the renderer only acts on BAR and LINE and
     * skips the other kinds.
     */
    private DrawOrder[] mDrawOrder = new DrawOrder[]{
            DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE, DrawOrder.SCATTER};
    /**
     * A chart-wide switch; a set of type BarDataSet2 can also turn its own shadow on even when
     * this is false.
     */
    private boolean mDrawBarShadow = false;
    private boolean mDrawValueAboveBar = true;
    private boolean mHighlightFullBarEnabled = false;
    private boolean mDrawGridBackground = false;
    private boolean mScaleEnabled = true;
    private Paint mGridBackgroundPaint;
    /**
     * Used both to measure the label height in calculateOffsets and, per the note in onDraw, to
     * draw the x axis; replacing it through setXAxisRenderer changes both.
     */
    private XAxisRenderer mXAxisRenderer;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void init() {
        super.init();
        // The renderer keeps a reference to this chart and reads the draw order, the data and the
        // shadow flag from it on every frame.
        mRenderer = new CombinedRenderer(this, mAnimator, mViewPortHandler);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setStyle(Paint.Style.FILL);
        // A light grey that is only visible once setDrawGridBackground(true) is called.
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
    }

    /** The x range reaches half a bar past the first and the last bar. */
    @Override
    protected void calcMinMax() {
        super.calcMinMax();
        // getBarData returns null while no data is set, so the widening below is skipped then, as
        // it is for empty bar data.
        BarData barData = getBarData();
        if (barData != null && barData.getEntryCount() > 0) {
            // Example: a bar width of 0.8 with bars from x 0 to 4 gives an axis from -0.4 to 4.4,
            // so the outer bars are not cut in half.
            float half = barData.getBarWidth() / 2f;
            mXAxis.calculate(mData.getXMin() - half, mData.getXMax() + half);
        }
    }

    /** Room below (or above) the content for the x axis labels. */
    @Override
    protected void calculateOffsets() {
        // Every side gets at least mMinOffset dp, plus any extra offset the caller set.
        float minOffset = DensityUtils2.dpToPx(mMinOffset);
        float top = getExtraTopOffset() + minOffset;
        float bottom = getExtraBottomOffset() + minOffset;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            Paint p = mXAxisRenderer.getPaintAxisLabels();
            // The text size must be set before measuring, or the height would follow whatever size
            // the paint last had.
            p.setTextSize(mXAxis.getTextSize());
            // The height of "Q" stands for one line of label text; the axis y offset is the gap
            // between the labels and the content.
            float labelHeight = DensityUtils2.getTextHeight(p, "Q") + mXAxis.getYOffset();
            XAxis.XAxisPosition pos = mXAxis.getPosition();
            // BOTH_SIDED passes both checks, so it reserves the label height at the top and at the
            // bottom.
            if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                bottom += labelHeight;
            }
            if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                top += labelHeight;
            }
        }
        mViewPortHandler.setOffsets(getExtraLeftOffset() + minOffset, top,
                getExtraRightOffset() + minOffset, bottom);
        // Both matrices are prepared only after setOffsets, once the content rect for this layout
        // is final.
        prepareOffsetMatrix();
        prepareValuePxMatrix();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The background is drawn before super.onDraw so the axes and data paint over it;
        // mOffsetsCalculated ensures the content rect has been laid out.
        if (mData != null && mDrawGridBackground && mOffsetsCalculated) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        }
        // the base draws the axes, with this chart's x axis renderer
        super.onDraw(canvas);
    }

    public DrawOrder[] getDrawOrder() {
        return mDrawOrder;
    }

    public void setDrawOrder(DrawOrder[] order) {
        // A null or empty order is ignored and the previous order stays; the array is stored by
        // reference, not copied.
        if (order != null && order.length > 0) {
            mDrawOrder = order;
        }
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBarEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundPaint.setColor(color);
    }

    /** Whether the chart may be zoomed by gestures. */
    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return mScaleEnabled;
    }

    public XAxisRenderer getRendererXAxis() {
        return mXAxisRenderer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    /** The paint of the given kind; PAINT_INFO is the "no data" text's. */
    public Paint getPaint(int which) {
        // Any value other than PAINT_INFO yields null.
        return which == PAINT_INFO ? mInfoPaint : null;
    }

    @Override
    public CombinedData getCombinedData() {
        return mData;
    }

    @Override
    public DataSetList getLineData() {
        return mData == null ? null : mData.getLineData();
    }

    @Override
    public BarData getBarData() {
        return mData == null ? null : mData.getBarData();
    }

    @Override
    public ItemList getScatterData() {
        return mData == null ? null : mData.getScatterData();
    }

    @Override
    public CandleData getCandleData() {
        return mData == null ? null : mData.getCandleData();
    }

    @Override
    public ItemList2 getBubbleData() {
        return mData == null ? null : mData.getBubbleData();
    }

    @Override
    public boolean isDrawValueAboveBarEnabled() {
        return mDrawValueAboveBar;
    }

    @Override
    public boolean isDrawBarShadowEnabled() {
        return mDrawBarShadow;
    }

    @Override
    public boolean isHighlightFullBarEnabled() {
        return mHighlightFullBarEnabled;
    }

    /**
     * Draws the chart's bars and lines in its draw order. A bar spans barWidth around its x, from
     * 0 to its y; with the shadow on, a bar of the set's shadow colour fills the full height
     * behind it; a set's bar radius rounds the corners.
     */
    private static class CombinedRenderer extends DataRendererBase {

        private final CombinedChart mChart;
        private final RectF mBarRect = new RectF();
        private final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mLinePath = new Path();

        CombinedRenderer(CombinedChart chart, ChartAnimator animator, ImageZoomHelper viewPortHandler) {
            super(animator, viewPortHandler);
            mChart = chart;
            mShadowPaint.setStyle(Paint.Style.FILL);
            mLinePaint.setStyle(Paint.Style.STROKE);
            mLinePaint.setStrokeWidth(DensityUtils2.dpToPx(1f));
        }

        @Override
        public void initBuffers() {
        }

        @Override
        public void drawData(Canvas c) {
            for (DrawOrder order : mChart.getDrawOrder()) {
                if (order == DrawOrder.BAR) {
                    // The -1 means no highlight filter, so every bar of every visible set is
                    // drawn.
                    drawBars(c, -1);
                } else if (order == DrawOrder.LINE) {
                    drawLines(c);
                }
            }
        }

        /** Draws every bar, or with highlightX >= 0 only the bar at that x, in the highlight. */
        private void drawBars(Canvas c, float highlightX) {
            BarData data = mChart.getBarData();
            if (data == null) {
                return;
            }
            float half = data.getBarWidth() / 2f;
            float phaseY = mAnimator.getPhaseY();
            for (BarDataSet set : data.getDataSets()) {
                if (!set.isVisible()) {
                    continue;
                }
                Transformer trans = mChart.getTransformer(set.getAxisDependency());
                BarDataSet2 style = set instanceof BarDataSet2 ? (BarDataSet2) set : null;
                // Only BarDataSet2 carries a corner radius and a shadow colour; plain sets get
                // square corners.
                float radius = style == null ? 0f : style.barRadius;
                boolean shadow = mChart.isDrawBarShadowEnabled() || (style != null && style.drawBarShadow);
                // The animator's x phase reveals bars from the left. Example: 5 entries at phase
                // 0.5 gives ceil(2.5) = 3 bars; the loop bound also keeps j inside the entry
                // count.
                int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
                for (int j = 0; j < count && j < set.getEntryCount(); j++) {
                    BarEntry e = set.getEntryForIndex(j);
                    // The highlight pass compares x values exactly, so only the bar at precisely
                    // that x is redrawn.
                    if (highlightX >= 0 && e.getX() != highlightX) {
                        continue;
                    }
                    float x = e.getX();
                    // The shadow is skipped in the highlight pass and for sets without a
                    // BarDataSet2 style, since its colour comes from that style.
                    if (shadow && highlightX < 0 && style != null) {
                        // The y values here are placeholders; only the horizontal span is mapped,
                        // and the vertical span is then replaced by the full content height.
                        mBarRect.set(x - half, 0f, x + half, 0f);
                        trans.rectValueToPixel(mBarRect);
                        mBarRect.top = mViewPortHandler.contentTop();
                        mBarRect.bottom = mViewPortHandler.contentBottom();
                        mShadowPaint.setColor(style.barShadowColor);
                        c.drawRoundRect(mBarRect, radius, radius, mShadowPaint);
                    }
                    float y = e.getY() * phaseY;
                    // The bar always runs between 0 and y. For y = 5 the rect is 5 to 0, for y =
                    // -3 it is 0 to -3, so negative bars hang below the zero line.
                    mBarRect.set(x - half, Math.max(y, 0f), x + half, Math.min(y, 0f));
                    trans.rectValueToPixel(mBarRect);
                    // Depending on the transform, the pixel top can end up below the pixel bottom;
                    // swapping keeps the rect ordered for drawRoundRect.
                    if (mBarRect.top > mBarRect.bottom) {
                        float t = mBarRect.top;
                        mBarRect.top = mBarRect.bottom;
                        mBarRect.bottom = t;
                    }
                    Paint paint = highlightX >= 0 ? mHighlightPaint : mRenderPaint;
                    if (highlightX < 0) {
                        // Each bar takes the set's colour for its own index, so a set can colour
                        // bars one by one.
                        mRenderPaint.setColor(set.getColor(j));
                    } else {
                        mHighlightPaint.setStyle(Paint.Style.FILL);
                        // Masking with 0xff keeps the alpha within 0 to 255.
                        mHighlightPaint.setAlpha(set.getHighlightAlpha() & 0xff);
                    }
                    c.drawRoundRect(mBarRect, radius, radius, paint);
                }
            }
        }

        /** Joins each line set's points with straight segments in the set's colour. */
        private void drawLines(Canvas c) {
            DataSetList data = mChart.getLineData();
            if (data == null) {
                return;
            }
            // One buffer is reused for every point; pointValuesToPixel overwrites it in place.
            float[] pt = new float[2];
            for (LineDataSetStyle set : data.getDataSets()) {
                // A set needs at least two points to form a segment, so single-point sets draw
                // nothing.
                if (!set.isVisible() || set.getEntryCount() < 2) {
                    continue;
                }
                Transformer trans = mChart.getTransformer(set.getAxisDependency());
                // The path is shared across sets and must be cleared before each new set.
                mLinePath.reset();
                int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
                for (int j = 0; j < count && j < set.getEntryCount(); j++) {
                    Entry e = set.getEntryForIndex(j);
                    pt[0] = e.getX();
                    pt[1] = e.getY() * mAnimator.getPhaseY();
                    trans.pointValuesToPixel(pt);
                    // The first point starts the path; each later point adds a straight segment
                    // from the previous one.
                    if (j == 0) {
                        mLinePath.moveTo(pt[0], pt[1]);
                    } else {
                        mLinePath.lineTo(pt[0], pt[1]);
                    }
                }
                mLinePaint.setColor(set.getColor());
                c.drawPath(mLinePath, mLinePaint);
            }
        }

        @Override
        public void drawValues(Canvas c) {
        }

        @Override
        public void drawExtras(Canvas c) {
        }

        /** The highlighted bars are drawn again over their bar in the highlight paint. */
        @Override
        public void drawHighlighted(Canvas c, ChartHighlight[] indices) {
            if (indices == null) {
                return;
            }
            // Each non-null highlight redraws the bar at its x over the bars already drawn by
            // drawData.
            for (ChartHighlight h : indices) {
                if (h != null) {
                    drawBars(c, h.getX());
                }
            }
        }
    }
}
