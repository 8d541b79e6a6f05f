/*
 * Resolves the rise and fall display colors: both getters ask StockColorHelper whether green-up
 * mode is on and look up the matching themed color against the application context, so they return
 * opposite colors.
 */
package com.alrivia.business.common.utils;

import com.alrivia.business.common.R;
import com.evtanix.plat.android.HexinApplication;

import unnamed.StockColorHelper;
import unnamed.ThemeResourceManager;

/**
 * 精彩操作模块工具类
 */
public final class BrilliantOperationColorUtils {
    /**
     * 获取跌颜色
     */
    public static int getDownColor() {
        int color;
        // Green-up mode swaps the convention, so a fall is shown in red; otherwise a fall is
        // green.
        if (StockColorHelper.getInstance().isGreenUpMode()) {
            color = ThemeResourceManager.getThemedColor(HexinApplication.getApp(), R.color.lh_red);
        } else {
            color = ThemeResourceManager.getThemedColor(HexinApplication.getApp(), R.color.lh_green);
        }
        return color;
    }

    /**
     * 获取涨颜色
     */
    public static int getUpColor() {
        int color;
        if (StockColorHelper.getInstance().isGreenUpMode()) {
            color = ThemeResourceManager.getThemedColor(HexinApplication.getApp(), R.color.lh_green);
        } else {
            color = ThemeResourceManager.getThemedColor(HexinApplication.getApp(), R.color.lh_red);
        }
        return color;
    }

    private BrilliantOperationColorUtils() {
    }
}
