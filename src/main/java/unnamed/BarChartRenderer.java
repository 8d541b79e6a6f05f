package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.alrivia.sdk.charts.data.BarEntry;

import java.util.List;

/**
 * Draws the bar data of a chart: per data set a buffer of bar corners is fed from its entries,
 * turned into pixels and drawn in the set's colours (with a shadow over the full content height
 * when the chart asks for one, and a border when the set has a border width). Values are written
 * above (or inside) the bars, and a highlighted bar is filled again in the highlight colour.
 */
public class BarChartRenderer extends ChartDataRenderer {

    protected BarDataProvider mChart;

    /** one buffer per bar data set, made by initBuffers */
    protected BarBuffer[] mBarBuffers;

    /** the pixel bounds of the last bar prepared for a highlight */
    protected RectF mBarRect = new RectF();

    protected Paint mShadowPaint;

    protected Paint mBarBorderPaint;

    private final RectF mBarShadowRectBuffer = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ImageZoomHelper viewPortHandler) {
        super(animator, viewPortHandler);
        this.mChart = chart;

        mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint.setStyle(Paint.Style.FILL);
        mHighlightPaint.setColor(Color.rgb(0, 0, 0));
        // a highlighted bar is tinted, not covered
        mHighlightPaint.setAlpha(120);

        mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mShadowPaint.setStyle(Paint.Style.FILL);

        mBarBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBarBorderPaint.setStyle(Paint.Style.STROKE);
    }

    public BarDataProvider getmChart() {
        return mChart;
    }

    @Override
    public void initBuffers() {
        BarData barData = mChart.getBarData();
        if (barData == null) {
            mBarBuffers = new BarBuffer[0];
            return;
        }
        mBarBuffers = new BarBuffer[barData.getDataSetCount()];
        for (int i = 0; i < mBarBuffers.length; i++) {
            BarDataSet set = barData.getDataSetByIndex(i);
            int stack = set.isStacked() ? set.getMaxStackSize() : 1;
            mBarBuffers[i] = new BarBuffer(set.getEntryCount() * 4 * stack,
                    barData.getDataSetCount(), set.isStacked());
        }
    }

    @Override
    public void drawData(Canvas c) {
        BarData barData = mChart.getBarData();
        if (barData == null) {
            return;
        }
        if (mBarBuffers == null || mBarBuffers.length != barData.getDataSetCount()) {
            initBuffers();
        }
        for (int i = 0; i < barData.getDataSetCount(); i++) {
            BarDataSet set = barData.getDataSetByIndex(i);
            if (set.isVisible()) {
                // a set whose entries changed since the buffers were made needs a larger buffer
                int stack = set.isStacked() ? set.getMaxStackSize() : 1;
                if (mBarBuffers[i].buffer.length < set.getEntryCount() * 4 * stack) {
                    initBuffers();
                }
                drawDataSet(c, set, i);
            }
        }
    }

    /** Draws one data set's bars: shadows first, then the bars, then their borders. */
    public void drawDataSet(Canvas c, BarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

        mBarBorderPaint.setColor(dataSet.getHighlightAlpha());
        mBarBorderPaint.setStrokeWidth(DensityUtils2.dpToPx(dataSet.getBarBorderWidth()));
        boolean drawBorder = dataSet.getBarBorderWidth() > 0.f;

        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();

        if (mChart.isDrawBarShadowEnabled()) {
            mShadowPaint.setColor(dataSet.getBarCount());
            float barWidthHalf = mChart.getBarData().getBarWidth() / 2.0f;
            int count = (int) Math.min(Math.ceil(dataSet.getEntryCount() * phaseX), dataSet.getEntryCount());
            for (int i = 0; i < count; i++) {
                BarEntry e = dataSet.getEntryForIndex(i);
                float x = e.getX();
                mBarShadowRectBuffer.left = x - barWidthHalf;
                mBarShadowRectBuffer.right = x + barWidthHalf;
                mBarShadowRectBuffer.top = 0f;
                mBarShadowRectBuffer.bottom = 0f;
                trans.rectValueToPixel(mBarShadowRectBuffer);
                if (!mViewPortHandler.reachesLeft(mBarShadowRectBuffer.right)) {
                    continue;
                }
                if (!mViewPortHandler.reachesRight(mBarShadowRectBuffer.left)) {
                    break;
                }
                mBarShadowRectBuffer.top = mViewPortHandler.contentTop();
                mBarShadowRectBuffer.bottom = mViewPortHandler.contentBottom();
                c.drawRect(mBarShadowRectBuffer, mShadowPaint);
            }
        }

        BarBuffer buffer = mBarBuffers[index];
        buffer.setPhases(phaseX, phaseY);
        buffer.setBarWidth(mChart.getBarData().getBarWidth());
        buffer.setDataSet(index);
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.feed(dataSet);
        trans.pointValuesToPixel(buffer.buffer);

        boolean isSingleColor = dataSet.getColors().size() == 1;
        if (isSingleColor) {
            mRenderPaint.setColor(dataSet.getColor());
        }

        for (int j = 0; j < buffer.size(); j += 4) {
            if (!mViewPortHandler.reachesLeft(buffer.buffer[j + 2])) {
                continue;
            }
            if (!mViewPortHandler.reachesRight(buffer.buffer[j])) {
                break;
            }
            if (!isSingleColor) {
                // one colour per bar (per stack value for stacked sets)
                mRenderPaint.setColor(dataSet.getColor(j / 4));
            }
            c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2],
                    buffer.buffer[j + 3], mRenderPaint);
            if (drawBorder) {
                c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2],
                        buffer.buffer[j + 3], mBarBorderPaint);
            }
        }
    }

    /**
     * Sets mBarRect to the pixel bounds of a bar at x from y1 to y2 (both shrunk by the
     * animation's y phase), barWidthHalf on each side of x.
     */
    protected void prepareBarHighlight(float x, float y1, float y2, float barWidthHalf, Transformer trans) {
        float left = x - barWidthHalf;
        float right = x + barWidthHalf;
        mBarRect.set(left, y1 * mAnimator.getPhaseY(), right, y2 * mAnimator.getPhaseY());
        trans.rectValueToPixel(mBarRect);
        if (mBarRect.top > mBarRect.bottom) {
            float t = mBarRect.top;
            mBarRect.top = mBarRect.bottom;
            mBarRect.bottom = t;
        }
    }

    /** Writes each shown bar's value above it (below for negative values, inside when asked). */
    @Override
    public void drawValues(Canvas c) {
        BarData barData = mChart.getBarData();
        if (barData == null || !isDrawingValuesAllowed()) {
            return;
        }
        List<BarDataSet> dataSets = barData.getDataSets();
        float valueOffsetPlus = DensityUtils2.dpToPx(4.5f);
        boolean drawValueAboveBar = mChart.isDrawValueAboveBarEnabled();
        for (int i = 0; i < barData.getDataSetCount(); i++) {
            BarDataSet dataSet = dataSets.get(i);
            if (!shouldDrawValues(dataSet) || dataSet.isStacked() || mBarBuffers == null
                    || i >= mBarBuffers.length) {
                continue;
            }
            mValuePaint.setTypeface(dataSet.getValueTypeface());
            mValuePaint.setTextSize(dataSet.getValueTextSize());
            boolean inverted = mChart.isInverted(dataSet.getAxisDependency());
            float valueTextHeight = DensityUtils2.getTextHeight(mValuePaint, "8");
            float posOffset = drawValueAboveBar ? -valueOffsetPlus : valueTextHeight + valueOffsetPlus;
            float negOffset = drawValueAboveBar ? valueTextHeight + valueOffsetPlus : -valueOffsetPlus;
            if (inverted) {
                posOffset = -posOffset - valueTextHeight;
                negOffset = -negOffset - valueTextHeight;
            }
            BarBuffer buffer = mBarBuffers[i];
            EntryValueFormatter formatter = dataSet.getValueFormatter();
            for (int j = 0; j < buffer.size() && j / 4 < dataSet.getEntryCount(); j += 4) {
                float x = (buffer.buffer[j] + buffer.buffer[j + 2]) / 2f;
                if (!mViewPortHandler.reachesRight(x)) {
                    break;
                }
                if (!mViewPortHandler.reachesTop(buffer.buffer[j + 1])
                        || !mViewPortHandler.reachesLeft(x)) {
                    continue;
                }
                BarEntry entry = dataSet.getEntryForIndex(j / 4);
                float val = entry.getY();
                String text = formatter == null ? String.valueOf(val)
                        : formatter.format(val, entry, i, mViewPortHandler);
                mValuePaint.setColor(dataSet.getValueTextColor(j / 4));
                c.drawText(text, x, val >= 0 ? buffer.buffer[j + 1] + posOffset
                        : buffer.buffer[j + 3] + negOffset, mValuePaint);
            }
        }
    }

    /** Values are written only while the chart shows no more entries than its limit. */
    protected boolean isDrawingValuesAllowed() {
        BarData data = mChart.getBarData();
        return data != null && data.getEntryCount() < mChart.getMaxVisibleCount() * mViewPortHandler.getScaleX();
    }

    /** Bars have nothing to draw on top of them. */
    @Override
    public void drawExtras(Canvas c) {
    }

    /**
     * Fills each highlighted bar (the highlighted stack part of a stacked bar) again in the
     * highlight colour, with the set's highlight alpha.
     */
    @Override
    public void drawHighlighted(Canvas c, ChartHighlight[] indices) {
        BarData barData = mChart.getBarData();
        if (barData == null || indices == null) {
            return;
        }
        for (ChartHighlight high : indices) {
            BarDataSet set = barData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            BarEntry e = set.getEntryForXValue(high.getX(), high.getY());
            if (!isInBoundsX(e, set)) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mHighlightPaint.setColor(set instanceof BarLineDataSetBase
                    ? ((BarLineDataSetBase<?>) set).getHighLightColor() : Color.BLACK);
            mHighlightPaint.setAlpha(set.getHighlightAlpha());
            boolean isStack = high.getStackIndex() >= 0 && e.isStacked();
            float y1;
            float y2;
            if (isStack && !mChart.isHighlightFullBarEnabled()) {
                Range range = e.getRanges()[high.getStackIndex()];
                y1 = range.from;
                y2 = range.to;
            } else if (isStack) {
                y1 = e.getPositiveSum();
                y2 = -e.getNegativeSum();
            } else {
                y1 = e.getY();
                y2 = 0.f;
            }
            prepareBarHighlight(e.getX(), y1, y2, barData.getBarWidth() / 2f, trans);
            setHighlightDrawPos(high, mBarRect);
            c.drawRect(mBarRect, mHighlightPaint);
        }
    }

    /** Where a marker for the highlight goes: the middle of the bar's top. */
    protected void setHighlightDrawPos(ChartHighlight high, RectF bar) {
        high.setDraw(bar.centerX(), bar.top);
    }
}
