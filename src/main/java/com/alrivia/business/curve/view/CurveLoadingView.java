/*
 * Shows a wrap-content loading popup over a CurveSurfaceView while a curve is redrawn. Each draw
 * call creates and shows the popup if none is showing, then moves it with update to the x given by
 * the y argument and to a vertical offset from getYoffset. stop dismisses the popup and drops it,
 * so the next draw builds a new one. Only superclass drawing happens until setCurveSurfaceView has
 * supplied a surface.
 */
package com.alrivia.business.curve.view;

import android.content.Context;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;

/**
 * [图形刷新时的loading进度条]
 */
public class CurveLoadingView extends CurveView {
    private CurveSurfaceView mCurveSurfaceView;
    private PopupWindow mPopupWindow;

    /**
     * Returns 0 without a surface view or KlineUnit; otherwise measured height minus half of (unit
     * bottom minus LOADING_PROGRESS_WIDTH) minus half the color text's bottom, e.g. 800 -
     * (40+600-40)/2 - 60/2 = 470.
     */
    private int getYoffset() {
        int offsetY = 0;
        if (mCurveSurfaceView != null) {
            int klineHight = mCurveSurfaceView.getMeasuredHeight();
            KlineUnit klineUnit = mCurveSurfaceView.getKlineUnit();
            if (klineUnit != null) {
                int topHeight = 0;
                CurveView topView = klineUnit.getColorText();
                if (topView != null) {
                    topHeight = topView.mTop + topView.mHeight;
                }
                offsetY = klineHight - (klineUnit.mTop + klineUnit.mHeight - CurveGraph.LOADING_PROGRESS_WIDTH) / 2
                        - topHeight / 2;
            }
        }
        return offsetY;
    }

    @Override
    public void draw(int x, int y, Canvas canvas) {
        super.draw(x, y, canvas);
        if (mCurveSurfaceView == null) {
            return;
        }
        if (mPopupWindow == null || !mPopupWindow.isShowing()) {
            Context context = HexinApplication.getApp();
            LayoutInflater inflater = LayoutInflater.from(context);
            // Uses the application context and no parent, so the layout gets no parent layout
            // params.
            View layout = inflater.inflate(R.layout.curve_loading_view, null);
            mPopupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindow.showAtLocation(mCurveSurfaceView, Gravity.TOP | Gravity.LEFT, y, mHeight / 2 -
                    CurveGraph.LOADING_PROGRESS_HALF_WIDTH);
        }
        // The offset is negated; width and height of -1 tell PopupWindow.update to keep the
        // current size.
        mPopupWindow.update(mCurveSurfaceView, y, -getYoffset(), -1, -1);
    }

    public boolean isLoadingViewShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    public void setCurveSurfaceView(CurveSurfaceView curveSurfaceView) {
        this.mCurveSurfaceView = curveSurfaceView;
    }

    public void stop() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            // Clearing the reference makes the next draw inflate and show a fresh popup.
            mPopupWindow = null;
        }
    }
}
