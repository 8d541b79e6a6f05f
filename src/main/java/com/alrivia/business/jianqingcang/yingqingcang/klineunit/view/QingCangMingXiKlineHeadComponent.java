/*
 * A K-line headline for the detail page. Its only working parts find a color text view and hand it
 * to a surface view's K-line unit. The PageEventListener lifecycle callbacks are empty.
 */
package com.alrivia.business.jianqingcang.yingqingcang.klineunit.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.alrivia.business.curve.view.CurveColorView;
import com.alrivia.business.curve.view.CurveSurfaceView;
import com.alrivia.business.curve.view.KlineUnit;
import com.evtanix.app.event.param.EQParam;
import com.ellevik.stockscreener.R;
import com.landevex.skinwidget.base.SkinLinearLayout;

import unnamed.PageEventListener;

/**
 * 明细页面的K线头部组件
 */
public class QingCangMingXiKlineHeadComponent extends SkinLinearLayout implements PageEventListener {
    public CurveColorView mCurveColorText;

    public QingCangMingXiKlineHeadComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public QingCangMingXiKlineHeadComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public QingCangMingXiKlineHeadComponent(Context context) {
        super(context);
    }

    private void init() {
        // This runs from onFinishInflate. A child's onFinishInflate finishes before its parent
        // container's, so mCurveColorText is set by the time the container calls
        // setCurveSurfaceView.
        mCurveColorText = findViewById(R.id.kline_text_view);
    }

    @Override
    public void parseRuntimeParam(EQParam param) {

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    @Override
    public void onPageFinishInflate() {

    }

    @Override
    public void onForeground() {

    }

    @Override
    public void onBackground() {

    }

    @Override
    public void onRemove() {

    }

    @Override
    public void onActivity() {

    }

    public int OnNotifyProcess(String s) {
        return 0;
    }

    @Override
    public void lock() {

    }

    @Override
    public void unlock() {

    }

    public void setCurveSurfaceView(CurveSurfaceView mCurveSurfaceView) {
        // The argument must not be null. The color text is linked only when the surface view
        // already has a K-line unit; otherwise it is left unattached.
        KlineUnit klineUnit = mCurveSurfaceView.getKlineUnit();
        if (klineUnit != null) {
            klineUnit.setmIndependentColorView(mCurveColorText);
        }
    }
}
