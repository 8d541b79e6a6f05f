/*
 * Debounces clicks with static state, a 500 ms minimum gap, the last click time and the last view
 * id, where lastClickTime is shared by both checks so either one moves the other's window.
 */
package com.alrivia.business.common.utils;

import android.view.View;

/**
 * 点击按钮工具类
 */
public class ClickUtils {


    //防止重复点击
    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;
    private static int lastClickViewId;//记录上次点击控件的id

    public static boolean isFastClick(View v) {
        if (v == null) {
            return false;
        }
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if (v.getId() == lastClickViewId) {
            // A fast click leaves lastClickTime unchanged, so the gap runs from a burst's first
            // click: clicks at 1000, 1300 and 1600 ms on one view give true, then false, since 600
            // is not below 500.
            if (curClickTime > lastClickTime && (curClickTime - lastClickTime) < MIN_CLICK_DELAY_TIME) {
                flag = true;
            } else {
                lastClickTime = curClickTime;
            }
        } else {
            lastClickTime = curClickTime;
        }
        lastClickViewId = v.getId();
        return flag;
    }

    /**
     * 允许合法的即0.5秒点击一次
     */
    public static boolean isLegitClick() {
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            return true;
        }
        return false;
    }

}
