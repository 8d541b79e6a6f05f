/*
 * A curve surface whose only child is a ToolKlineUnit that fills the whole root view. initView
 * builds the unit with the page's rid and the shared zoom index, and turns off the unit's
 * background. After inflation the page turns off its own background drawing and sets a transparent
 * color. getKlineUnit hands the unit to KlineDataRequestToolPage, and onBackground reaches the
 * unit after the surface itself.
 */
package com.alrivia.business.jianqingcang.mingxi.hqdata;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.alrivia.business.curve.view.CurveSurfaceView;
import com.alrivia.business.curve.view.CurveViewGroup;
import com.alrivia.business.curve.view.KlineWidthUtil;

public class ToolKlinePage extends CurveSurfaceView {
    private ToolKlineUnit mKlineUnit;

    public ToolKlinePage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ToolKlinePage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToolKlinePage(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        // Reads the shared zoom index before the unit is created.
        mZoomIndex = KlineWidthUtil.getZoomIndex();
        mKlineUnit = new ToolKlineUnit();
        mKlineUnit.setOrientation(1);
        // Gives the unit the page's rid.
        mKlineUnit.setmRid(mRid);
        CurveViewGroup.CurveLayoutParams params = new CurveViewGroup.CurveLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mKlineUnit.setParams(params);
        mKlineUnit.setDrawBg(false);

        mRootView.setOrientation(1);
        params = new CurveViewGroup.CurveLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mRootView.setParams(params);
        // The unit is the root view's only child, so it takes the full page area.
        mRootView.addChild(mKlineUnit);
    }

    @Override
    public void onBackground() {
        super.onBackground();
        // The surface goes to background first, then the unit.
        mKlineUnit.onBackground();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        setDrawBg(false);
        // Color 0 is fully transparent, which together with setDrawBg(false) leaves nothing drawn
        // behind the curve.
        setBackgroundColor(0);
    }

    @Override
    public ToolKlineUnit getKlineUnit() {
        return mKlineUnit;
    }

    public void setKlineUnit(ToolKlineUnit mKlineUnit) {
        this.mKlineUnit = mKlineUnit;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // Redraws after each layout change so the surface reflects the new size.
        invalidate();
    }
}
