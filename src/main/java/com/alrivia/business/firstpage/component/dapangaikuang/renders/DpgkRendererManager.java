package com.alrivia.business.firstpage.component.dapangaikuang.renders;

import android.graphics.Canvas;

import com.alrivia.business.firstpage.component.dapangaikuang.views.Dp2WeeksChart;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.ChartAnimator;
import unnamed.ChartHighlight;
import unnamed.CombinedData;
import unnamed.DataRendererBase;
import unnamed.FenshiLineRenderer;
import unnamed.ImageZoomHelper;

/**
 * The renderers of the two-week chart: the bars (DpgkBarRender) under the index line. Each draw
 * call goes to each renderer in that order; a renderer gets only the highlights of its own part of
 * the combined data.
 */
public class DpgkRendererManager extends DataRendererBase {

    protected final List<DataRendererBase> mRenderers = new ArrayList<>(2);

    protected final WeakReference<Dp2WeeksChart> mChart;

    private final List<ChartHighlight> mHighlightBuffer = new ArrayList<>();

    public DpgkRendererManager(Dp2WeeksChart chart, ChartAnimator animator, ImageZoomHelper viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = new WeakReference<>(chart);
        createRenderers();
    }

    /** One renderer for each part the chart's data holds: bars first, then the line. */
    public void createRenderers() {
        mRenderers.clear();
        Dp2WeeksChart chart = mChart.get();
        if (chart == null) {
            return;
        }
        CombinedData data = chart.getCombinedData();
        if (data == null || data.getBarData() != null) {
            mRenderers.add(new DpgkBarRender(chart, mAnimator, mViewPortHandler));
        }
        if (data == null || data.getLineData() != null) {
            mRenderers.add(new FenshiLineRenderer(chart, mAnimator, mViewPortHandler));
        }
    }

    @Override
    public void initBuffers() {
        for (DataRendererBase renderer : mRenderers) {
            renderer.initBuffers();
        }
    }

    @Override
    public void drawData(Canvas c) {
        for (DataRendererBase renderer : mRenderers) {
            renderer.drawData(c);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        for (DataRendererBase renderer : mRenderers) {
            renderer.drawValues(c);
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        for (DataRendererBase renderer : mRenderers) {
            renderer.drawExtras(c);
        }
    }

    @Override
    public void drawHighlighted(Canvas c, ChartHighlight[] indices) {
        Dp2WeeksChart chart = mChart.get();
        if (chart == null || indices == null) {
            return;
        }
        CombinedData data = chart.getCombinedData();
        for (DataRendererBase renderer : mRenderers) {
            Object part = null;
            if (data != null) {
                part = renderer instanceof DpgkBarRender ? data.getBarData() : data.getLineData();
            }
            int dataIndex = data == null ? -1 : data.getAllData().indexOf(part);
            mHighlightBuffer.clear();
            for (ChartHighlight h : indices) {
                // a highlight without a part index is taken to be the part's own
                if (h.getDataIndex() == dataIndex || h.getDataIndex() == -1) {
                    mHighlightBuffer.add(h);
                }
            }
            renderer.drawHighlighted(c, mHighlightBuffer.toArray(new ChartHighlight[0]));
        }
    }
}
