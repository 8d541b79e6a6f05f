/*
 * A subclass of CurveZoomToolBar that adds nothing but a Context constructor passing straight to
 * the parent.
 */
package com.alrivia.business.jianqingcang.yingqingcang.klineunit.view;

import android.content.Context;

import com.alrivia.business.curve.view.CurveZoomToolBar;

/**
 * 压缩和放大，无切换按钮工具栏
 */
public class CurveZoomToolBarWithoutScreenSwitchBtn extends CurveZoomToolBar {
    public CurveZoomToolBarWithoutScreenSwitchBtn(Context context) {
        super(context);
    }
}
