/*
 * Builds a portrait K-line surface holding one KlineDataUnit that draws a ForecastKlineGraph;
 * ForecastStockPage uses two of them for its history and forecast charts. Fling and multi-touch
 * are turned off and the background is transparent. Going to background is passed on to the unit,
 * and request removal goes to the shared CurveCtrlNew controller.
 */
package com.evtanix.android.view.forecast.forecast;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.alrivia.business.curve.controller.CurveCtrlNew;
import com.alrivia.business.curve.view.CurveSurfaceView;
import com.alrivia.business.curve.view.CurveViewGroup;
import com.alrivia.business.curve.view.KlineWidthUtil;

import unnamed.CurveDataHelper;
import unnamed.KlineDataUnit;

public class JustKlinePage extends CurveSurfaceView {
    public KlineDataUnit klineUnit;

    public JustKlinePage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public JustKlinePage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JustKlinePage(Context context) {
        super(context);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        this.invalidate();
    }

    @Override
    public void dispatchFlingEvent(MotionEvent motionEvent) {
        // 禁用滑动事件
    }

    @Override
    public void initView() {
        // Builds the drawing tree: a full-size unit, inside it a full-size graph at level 0 with
        // no grid spacing and no max/min arrows, then the unit is added to the root view.
        mAbleMultiPoint = false;
        mZoomIndex = KlineWidthUtil.getZoomIndex();
        klineUnit = new KlineDataUnit();
        klineUnit.setOrientation(Configuration.ORIENTATION_PORTRAIT);
        klineUnit.setmRid(mRid);
        CurveViewGroup.CurveLayoutParams unitParams = new CurveViewGroup.CurveLayoutParams();
        unitParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        unitParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        klineUnit.setParams(unitParams);
        klineUnit.setDrawBg(false);
        ForecastKlineGraph curveKGraph = new ForecastKlineGraph(null, -1, -1);
        CurveViewGroup.CurveLayoutParams klineParams = new CurveViewGroup.CurveLayoutParams();
        klineParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        klineParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        klineParams.level = 0;
        curveKGraph.setParams(klineParams);
        curveKGraph.setGridSpace(0, 0);
        curveKGraph.setParent(klineUnit);
        curveKGraph.setNeedShowMaxMinArrow(false);
        // Whether the graph's axis is fixed follows CurveDataHelper.isHighlightTech for this
        // page's mRid.
        curveKGraph.setFixedAxis(CurveDataHelper.isHighlightTech(mRid));
        klineUnit.addChild(curveKGraph);
        // The graph is added as a child of the unit and also registered as the unit's curve graph.
        klineUnit.setCurveGraph(curveKGraph);
        mRootView.setOrientation(Configuration.ORIENTATION_PORTRAIT);
        CurveViewGroup.CurveLayoutParams rootParams = new CurveViewGroup.CurveLayoutParams();
        rootParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        rootParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mRootView.setParams(rootParams);
        mRootView.addChild(klineUnit);
    }

    @Override
    public void onBackground() {
        super.onBackground();
        // The unit built in initView is sent to background together with the surface.
        klineUnit.onBackground();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        setDrawBg(false);
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onForeground() {
        super.onForeground();
    }

    @Override
    public void removeMainRequest() {
        // Removes only this page's data receiver, keyed by getPageKey, from the shared controller.
        CurveCtrlNew.getInstance().removeDataReceive(getPageKey());
    }
}
