/*
 * Configures and drives a combined chart whose data, highlighter and renderer are swapped in
 * through the CombinedChartInterface accessors. Construction styles the legend, axes, grid and
 * label paints for the current light or dark theme, disables zoom and drag, and installs a custom
 * touch listener, X-axis renderer and marker view so a long press highlights a value. Every touch
 * event and most finished gestures call checkRemove, which restarts a single delayed task that
 * clears the highlight once the delay passes. setData rebuilds the highlighter and the
 * sub-renderers each time new data arrives.
 */
package com.alrivia.business.firstpage.component.dapangaikuang.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.alrivia.business.R;
import com.alrivia.business.common.utils.LhLogUtils;
import com.alrivia.business.firstpage.component.dapangaikuang.listeners.DpyhTouchListener;
import com.alrivia.business.firstpage.component.dapangaikuang.renders.DpgkRendererManager;
import com.alrivia.business.firstpage.component.dapangaikuang.renders.DpgkXAxisRender;
import com.alrivia.business.firstpage.component.dapangaikuang.widgts.DpMarkerView;
import com.alrivia.sdk.charts.charts.BarLineChartBase;
import com.alrivia.sdk.charts.components.XAxis;
import com.alrivia.sdk.charts.components.YAxis;
import com.alrivia.sdk.charts.data.Entry;
import com.alrivia.sdk.charts.listener.ChartTouchListener;
import com.alrivia.sdk.charts.listener.OnChartGestureListener;

import unnamed.BarData;
import unnamed.CandleData;
import unnamed.ChartDataSet;
import unnamed.ChartHighlight;
import unnamed.CombinedChartHighlighter;
import unnamed.CombinedChartInterface;
import unnamed.CombinedData;
import unnamed.DataSetList;
import unnamed.FontManager;
import unnamed.HandlerUtils;
import unnamed.ItemList;
import unnamed.ItemList2;
import unnamed.LightHorseThemeManager;
import unnamed.ThemeResourceManager;

/**
 * 大盘概况2周chart
 *
 */
public class Dp2WeeksChart extends BarLineChartBase<CombinedData> implements CombinedChartInterface {
    /**
     * Passed to DpyhTouchListener as its drag threshold; the value is in whatever units that
     * listener compares it against.
     */
    private static final float DRAG_TRIGGER_DISTANCE = 3f;
    private static final int LABEL_COUNT_X = 4;
    private static final int LABEL_COUNT_Y = 7;
    /**
     * Delay in milliseconds, measured from the most recent checkRemove call, before mRunnable
     * clears the highlight.
     */
    private static final long HIGHLIGHT_TIME = 3000;
    public boolean mHighlightFullBarEnabled = false;
    /**
     * The one task checkRemove posts; passing null to highlightValue removes every highlight,
     * which also hides the marker.
     */
    private Runnable mRunnable =
            new Runnable() {
                @Override
                public void run() {
                    highlightValue(null);
                }
            };

    public Dp2WeeksChart(Context context) {
        super(context);
        initParams();
    }

    public Dp2WeeksChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initParams();
    }

    public Dp2WeeksChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initParams();
    }

    @Override
    public boolean isDrawBarShadowEnabled() {
        return false;
    }

    @Override
    public boolean isDrawValueAboveBarEnabled() {
        return true;
    }

    /**
     * Cancels any pending clear before posting a new one, so only one is ever queued and the
     * countdown restarts. Example: touches at 0 ms and 2000 ms clear the highlight at 5000 ms, not
     * at 3000 ms.
     */
    private synchronized void checkRemove() {
        HandlerUtils.removeCallbacks(mRunnable);
        HandlerUtils.postDelayed(mRunnable, HIGHLIGHT_TIME);
    }

    /**
     * 初始化参数
     */
    private void initParams() {
        // Replaces the base chart's touch listener so gestures go through DpyhTouchListener with
        // this chart's touch matrix.
        mChartTouchListener = new DpyhTouchListener(this, mViewPortHandler.getMatrixTouch(), DRAG_TRIGGER_DISTANCE);
        getLegend().setEnabled(false);

        setBackgroundColor(Color.TRANSPARENT);
        setNoDataTextColor(ThemeResourceManager.getThemedColor(getContext(), R.color.lh_color_assist_99A1AD));
        Typeface robotoRegular = FontManager.INSTANCE.getRegularTypeface();


        // The theme is read once here, and the same axisColor is applied to both Y axes, the X
        // axis and the label paints below.
        boolean isNightMode = LightHorseThemeManager.getInstance().isDarkTheme();
        int axisColor = Color.parseColor(isNightMode ? "#C5CCD6" : "#49527B");
        YAxis leftAxis = getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setLabelCount(LABEL_COUNT_Y, true);//显示y轴label位数
        leftAxis.setTextColor(axisColor);          // 字体颜色

        setHighlightFullBarEnabled(false);

        leftAxis.setGridColor(Color.parseColor(isNightMode ? "#ECEEF1" : "#272F56")); // grid line color

        // Label paints are colored on the renderers directly as well as through setTextColor on
        // each axis.
        getRendererLeftYAxis().getPaintAxisLabels().setColor(axisColor);
        getRendererRightYAxis().getPaintAxisLabels().setColor(axisColor);
        getRendererXAxis().getPaintAxisLabels().setColor(axisColor);

        YAxis rightAxis = getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setLabelCount(LABEL_COUNT_Y, true);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setTextColor(axisColor);

        XAxis xAxis = getXAxis();
        xAxis.setLabelCount(LABEL_COUNT_X, true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true); // 显示X轴与Y轴交汇处的线。

        // Zoom, drag and plain clicks are off; a long press is the gesture that selects a value to
        // highlight.
        setScaleEnabled(false);
        setDragEnabled(false);
        setDoubleTapToZoomEnabled(false);
        setPinchZoom(false);
        setClickable(false);
        setLongClickable(true);
        setmHighLightLongPressed(true);
        xAxis.setTextColor(axisColor);

        xAxis.setTypeface(robotoRegular);
        leftAxis.setTypeface(robotoRegular);
        rightAxis.setTypeface(robotoRegular);

        // Installs DpgkXAxisRender in place of the default X-axis renderer, using the left axis
        // transformer for positions.
        setXAxisRenderer(new DpgkXAxisRender(mViewPortHandler, mXAxis, mLeftAxisTransformer));


        DpMarkerView markerView = new DpMarkerView(getContext(), com.ellevik.stockscreener.R.layout.lh_layout_dpgk_marker);
        setMarker(markerView);

        getPaint(7).setColor(ThemeResourceManager.getThemedColor(getContext(), R.color.lh_color_assist_99A1AD));
        // Gesture start, scale and translate only log. End, long press, taps and fling also
        // restart the highlight-clearing timer.
        setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                LhLogUtils.dpj("onChartGestureStart");

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                LhLogUtils.dpj("onChartGestureEnd");
                checkRemove();
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                LhLogUtils.dpj("onChartLongPressed");
                checkRemove();
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
                LhLogUtils.dpj("onChartDoubleTapped");
                checkRemove();
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                LhLogUtils.dpj("onChartSingleTapped");
                checkRemove();
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
                LhLogUtils.dpj("onChartFling");
                checkRemove();
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                LhLogUtils.dpj("onChartScale");
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                LhLogUtils.dpj("onChartTranslate");
            }
        });
    }


    @Override
    public void drawMarkers(Canvas canvas) {
        // Nothing is drawn without a marker, with markers disabled, or when no highlight is set.
        if (mMarker == null || !isDrawMarkersEnabled() || !valuesToHighlight()) {
            return;
        }
        for (int i = 0; i < mIndicesToHighlight.length; i++) {
            ChartHighlight highlight = mIndicesToHighlight[i];
            ChartDataSet set = mData.getDataSetByHighlight(highlight);
            Entry e = mData.getEntryForHighlight(highlight);
            if (e == null) {
                continue;
            }
            // Skips entries that the X animation has not revealed yet. Example: with 10 entries
            // and phaseX 0.5, an entry at position 6 is skipped because 6 > 5.
            float stackIndex = set.getEntryPosition(e);
            if (stackIndex > set.getEntryCount() * mAnimator.getPhaseX()) {
                // out of bounds
                continue;
            }
            float[] pos = getMarkerPosition(highlight);
            // A marker is drawn only when its anchor point lies inside the viewport.
            if (!mViewPortHandler.isInBounds(pos[0], pos[1])) {
                continue;
            }
            mMarker.refreshContent(e, highlight);
            // Before drawing, the marker is handed this chart on every pass so it can read the
            // chart while it draws.
            if (mMarker instanceof DpMarkerView) {
                ((DpMarkerView) mMarker).setChartView(this);
            }
            mMarker.draw(canvas, pos[0], pos[1]);
        }
    }

    @Override
    public BarData getBarData() {
        // This getter and the other data getters return null until setData has supplied data.
        return mData == null ? null : mData.getBarData();
    }

    @Override
    public ItemList2 getBubbleData() {
        return mData == null ? null : mData.getBubbleData();
    }

    @Override
    public CandleData getCandleData() {
        return mData == null ? null : mData.getCandleData();
    }

    @Override
    public CombinedData getCombinedData() {
        return mData;
    }

    @Override
    public ChartHighlight getHighlightByTouchPoint(float x, float y) {
        LhLogUtils.dpj("getHighlightByTouchPoint");
        if (mData == null) {
            return null;
        } else {

            // With full-bar highlighting on, the highlight is rebuilt with stack index -1 so it
            // does not point at one stack segment; mHighlightFullBarEnabled is false unless the
            // public setter is called.
            ChartHighlight h = getHighlighter().getHighlight(x, y);
            if (h != null && isHighlightFullBarEnabled()) {
                return new ChartHighlight(h.getX(), h.getY(), h.getXPx(), h.getYPx(), h.getDataSetIndex(), -1, h.getAxis());
            }
            return h;
        }

    }

    @Override
    public DataSetList getLineData() {
        return mData == null ? null : mData.getLineData();
    }

    @Override
    public ItemList getScatterData() {
        return mData == null ? null : mData.getScatterData();
    }

    /**
     * Swaps in a combined highlighter and the DpgkRendererManager renderer after the base
     * initialisation has run.
     */
    @Override
    public void init() {
        super.init();
        setHighlighter(new CombinedChartHighlighter(this, this));

        setHighlightFullBarEnabled(false);

        mRenderer = new DpgkRendererManager(this, mAnimator, mViewPortHandler);
    }

    @Override
    public boolean isHighlightFullBarEnabled() {
        return mHighlightFullBarEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch event, including each move, restarts the timer before default handling, so a
        // highlight stays up while the finger keeps moving.
        checkRemove();
        return super.onTouchEvent(event);
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBarEnabled = enabled;
    }

    @Override
    public void setData(CombinedData data) {
        // A fresh highlighter and fresh sub-renderers are built for each new data object, then the
        // renderer buffers are initialised.
        super.setData(data);
        setHighlighter(new CombinedChartHighlighter(this, this));
        ((DpgkRendererManager) mRenderer).createRenderers();
        mRenderer.initBuffers();
    }
}
