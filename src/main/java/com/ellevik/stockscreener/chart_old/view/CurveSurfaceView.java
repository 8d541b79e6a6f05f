/*
 * Base view for curve charts. The two- and three-argument constructors read the chart's rid from
 * the CurveType attributes. Inflation then calls setupChart so subclasses can add curves and
 * cursors to the shared DrawManager, and every onDraw hands the canvas to that manager at offset
 * 0,0. All drawing goes through drawManager.
 */
package com.ellevik.stockscreener.chart_old.view;

import unnamed.AppLog;
import app.screener.core.chart.ChartCallback;
import app.screener.core.chart.gesture.ChartListener;
import app.screener.core.chart.gesture.GestureHandler;
import app.screener.core.chart.curve.CurveSelector;
import app.screener.core.chart.curve.DrawManager;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.ellevik.stockscreener.R;

import java.util.ArrayList;
import java.util.List;

public abstract class CurveSurfaceView extends View implements ChartCallback, GestureHandler, CurveSelector.Listener {
    public int curveRid;
    public DrawManager drawManager = new DrawManager();

    public ChartListener listener = null;
    public List<float[]> axisPosList = new ArrayList<>();

    public SparseIntArray indexMap = new SparseIntArray();



    public List<float[]> getAxisPosList() {
        return axisPosList;
    }

    public int getZoomIndex() {
        return zoomIndex;
    }

    public int zoomIndex;

    public boolean isDrawing = false;
    public final void parseRidFromAttr2(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CurveType);
        // Reads the first attribute of the CurveType styleable, with -1 as the default when the
        // layout leaves it out.
        curveRid = ta.getInt(0, -1);

        AppLog.i("curveview", "parseRidFromAttr():rid=" + curveRid );

        // A layout without a rid stops construction with IllegalArgumentException.
        if (curveRid == -1) {
            throw new IllegalArgumentException("your rid is error!");
        }
        ta.recycle();
    }

    public CurveSurfaceView(Context context) {
        // No attributes are parsed here, so curveRid keeps Java's default of 0.
        super(context);
    }

    public CurveSurfaceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        parseRidFromAttr2(context, attrs);
    }

    public CurveSurfaceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseRidFromAttr2(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Runs once inflation finishes, after the constructor has set curveRid, so subclasses can
        // tag their curve with it.
        setupChart();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The timestamps logged before and after the draw show how long drawManager takes.
        AppLog.d("curveview", "curveview_onDraw:time1=" + System.currentTimeMillis() + this);
        drawManager.draw(0, 0, canvas);
        AppLog.d("curveview", "curveview_onDraw:time2=" + System.currentTimeMillis() + this);
    }

    public abstract  void setupChart();
}
