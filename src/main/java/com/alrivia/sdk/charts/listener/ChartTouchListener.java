package com.alrivia.sdk.charts.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.alrivia.sdk.charts.charts.Chart;

import unnamed.ChartHighlight;

/**
 * Base of a chart's touch handling: it feeds a gesture detector, keeps the touch mode and the last
 * recognised gesture, tells the chart's gesture listener when a gesture starts and ends, and turns
 * a touch into a highlight (a second touch on the highlighted value clears it).
 */
public abstract class ChartTouchListener<T extends Chart<?>> extends GestureDetector.SimpleOnGestureListener
        implements View.OnTouchListener {

    public enum ChartGesture {
        NONE, DRAG, X_ZOOM, Y_ZOOM, PINCH_ZOOM, ROTATE, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }

    protected static final int NONE = 0;
    protected static final int DRAG = 1;
    protected static final int X_ZOOM = 2;
    protected static final int Y_ZOOM = 3;
    protected static final int PINCH_ZOOM = 4;
    protected static final int POST_ZOOM = 5;
    protected static final int ROTATE = 6;

    protected ChartGesture mLastGesture = ChartGesture.NONE;

    /** what the current touch does: NONE, DRAG, one of the zooms, POST_ZOOM or ROTATE */
    protected int mTouchMode = NONE;

    protected ChartHighlight mLastHighlighted;

    protected GestureDetector mGestureDetector;

    protected T mChart;

    public ChartTouchListener(T chart) {
        this.mChart = chart;
        mGestureDetector = new GestureDetector(chart.getContext(), this);
    }

    /** Tells the chart's gesture listener that a touch gesture starts. */
    public void startAction(MotionEvent me) {
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartGestureStart(me, mLastGesture);
        }
    }

    /** Tells the chart's gesture listener that the touch gesture ended. */
    public void endAction(MotionEvent me) {
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartGestureEnd(me, mLastGesture);
        }
    }

    public void setLastHighlighted(ChartHighlight high) {
        mLastHighlighted = high;
    }

    public int getTouchMode() {
        return mTouchMode;
    }

    public ChartGesture getLastGesture() {
        return mLastGesture;
    }

    /**
     * Highlights h on the chart; a null h or the value already highlighted clears the highlight.
     */
    protected void performHighlight(ChartHighlight h, MotionEvent e) {
        if (h == null || h.equalTo(mLastHighlighted)) {
            mChart.highlightValue(null);
            mLastHighlighted = null;
        } else {
            mChart.highlightValue(h);
            mLastHighlighted = h;
        }
    }

    protected static float distance(float eventX, float startX, float eventY, float startY) {
        float dx = eventX - startX;
        float dy = eventY - startY;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
