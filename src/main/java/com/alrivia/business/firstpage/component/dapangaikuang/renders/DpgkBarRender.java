/*
 * Draws bar data sets as rectangles, with one end of the first and last bar in each colour group
 * rounded. A highlight is drawn as a vertical line through the bar's centre instead of a filled
 * bar. drawDataSet converts the set's values to pixel rectangles through the per-set bar buffer
 * and paints them in order. drawHighlighted resolves each highlight to a DpgkBarEntry and its
 * stack range. It then sizes mBarRect from that range, draws the line and records the rect as the
 * highlight's draw position.
 */
package com.alrivia.business.firstpage.component.dapangaikuang.renders;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.alrivia.business.R;
import com.alrivia.business.common.utils.LhLogUtils;
import com.alrivia.business.firstpage.component.dapangaikuang.data.DpgkBarEntry;
import com.alrivia.sdk.charts.data.BarEntry;
import com.evtanix.plat.android.HexinApplication;

import unnamed.BarBuffer;
import unnamed.BarChartRenderer;
import unnamed.BarData;
import unnamed.BarDataProvider;
import unnamed.BarDataSet;
import unnamed.ChartHighlight;
import unnamed.ChartAnimator;
import unnamed.DensityUtils2;
import unnamed.ImageZoomHelper;
import unnamed.Range;
import unnamed.ThemeResourceManager;
import unnamed.Transformer;

/**
 * 自定义柱子绘制 柱子+border
 */

public class DpgkBarRender extends BarChartRenderer {
    public DpgkBarRender(BarDataProvider chart, ChartAnimator animator, ImageZoomHelper viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    /**
     * Whatever the parameter names say, the four values reach RectF in its own left, top, right,
     * bottom order. Callers pass one bar's buffer slots j to j+3 unchanged.
     */
    private RectF getRect(float top, float right, float bottom, float left) {
        return new RectF(top, right, bottom, left);
    }

    @Override
    public void drawDataSet(Canvas c, BarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        this.mBarBorderPaint.setColor(dataSet.getHighlightAlpha());
        this.mBarBorderPaint.setStrokeWidth(DensityUtils2.convertDpToPixel(dataSet.getBarBorderWidth()));
        // The border pass runs only for a positive border width, so a width of 0 draws no outline.
        boolean drawBorder = dataSet.getBarBorderWidth() > 0.f;

        float phaseX = this.mAnimator.getPhaseX();
        float phaseY = this.mAnimator.getPhaseY();

        // Each data set index owns its own buffer, which is refilled on every draw with the
        // current animation phases, bar width and axis inversion.
        BarBuffer buffer = this.mBarBuffers[index];
        buffer.setPhases(phaseX, phaseY);
        buffer.setBarWidth(this.mChart.getBarData().getBarWidth());
        buffer.setDataSet(index);
        buffer.setInverted(this.mChart.isInverted(dataSet.getAxisDependency()));
        buffer.feed(dataSet);

        // The conversion happens in place, so from here on the buffer holds pixel coordinates.
        trans.pointValuesToPixel(buffer.buffer);

        // The number of colours serves as the group length for the rounding checks below.
        int size = dataSet.getColors().size();
        LhLogUtils.dpj("画个圈圈 size->"+ size + " size2->" + buffer.size());
        //自定义绘制 色块
        for (int j = 0, pos = 0; j < buffer.size(); j += 4, pos ++) {
            // A bar whose right edge is left of the viewport is skipped, and the loop ends at the
            // first bar whose left edge lies past the right side.
            if (!this.mViewPortHandler.reachesLeft(buffer.buffer[j + 2])) {
                continue;
            }
            if (!this.mViewPortHandler.reachesRight(buffer.buffer[j])) {
                break;
            }

            this.mRenderPaint.setColor(dataSet.getColor(pos));

            // round one end of the first and last bar in each group
            if (pos % size == 0 && dataSet.isDrawValuesEnabled()) {
                // The round rect covers the whole bar with radius barSpace. The square rect then
                // refills all but the bottom barSpace pixels, so only the bottom corners stay
                // rounded. For a bar from y=100 to y=200 with barSpace 4, the square part ends at
                // 196.
                RectF emptyRect = getRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3]);
                RectF rect = getRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3] - dataSet.getBarSpace());
                c.drawRoundRect(emptyRect, dataSet.getBarSpace(), dataSet.getBarSpace(), this.mRenderPaint);
                c.drawRect(rect, this.mRenderPaint);

            } else if (pos % size == size - 1 && dataSet.isDrawValuesEnabled()) {
                RectF emptyRect = getRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3]);
                // Here the square rect starts barSpace below the top, so only the top corners stay
                // rounded.
                RectF rect = getRect(buffer.buffer[j], buffer.buffer[j + 1] + dataSet.getBarSpace(), buffer.buffer[j + 2], buffer.buffer[j + 3]);
                c.drawRoundRect(emptyRect, dataSet.getBarSpace(), dataSet.getBarSpace(), this.mRenderPaint);
                c.drawRect(rect, this.mRenderPaint);
            } else {
                c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], this.mRenderPaint);
            }

            if (drawBorder) {
                // The outline is always a plain rectangle over the full bar, even where the fill
                // is rounded.
                c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], this.mBarBorderPaint);
            }

        }

    }


    @Override
    public void drawHighlighted(Canvas c, ChartHighlight[] indices) {
        LhLogUtils.dpj("drawHighlighted");
        BarData barData = mChart.getBarData();
        for (ChartHighlight h : indices) {
            BarDataSet dataSet = barData.getDataSetByIndex(h.getDataSetIndex());
            if (dataSet == null || !dataSet.isHighlightEnabled()) {
                continue;
            }
            LhLogUtils.dpj("drawHighlighted Y->" + h.getY());
            // The entry is looked up by both x and y of the highlight.
            BarEntry e = dataSet.getEntryForXValue(h.getX(), h.getY());

            // Only custom entries inside the visible x range are highlighted; any other entry type
            // is ignored.
            if ((e instanceof DpgkBarEntry) && isInBoundsX(e, dataSet)) {
                DpgkBarEntry entry = (DpgkBarEntry) e;
                if (entry.getEntity() != null) {
                    final Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
                    this.mHighlightPaint.setColor(ThemeResourceManager.getThemedColor(HexinApplication.getInstance(), R.color.lh_color_title_rank2));

                    // The highlight's stack index selects which stacked segment gives the vertical
                    // extent. It must be a valid index into the entry's ranges.
                    final Range range = entry.getRanges()[h.getStackIndex()];

                    final float y1;
                    final float y2;
                        y1 = range.from;
                        y2 = range.to;
                    final float x = entry.getX();
                    // This fills mBarRect in pixels for the segment centred on the entry's x,
                    // using half the bar width on each side.
                    prepareBarHighlight(x, y1, y2, barData.getBarWidth() / 2f, trans);
                    float x1 = (mBarRect.left + mBarRect.right) / 2;
                    // The line spans the chart's full height rather than just the bar.
                    c.drawLine(x1, 0, x1, getmChart().getHeight(), mHighlightPaint);

                    setHighlightDrawPos(h, mBarRect);
                }
            }
        }
    }


}
