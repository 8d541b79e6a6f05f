/*
 * Chooses the candle body width and the full per-candle cell width for each zoom level, using
 * screen-size tables. A static block runs once, on first use of the class: it sets the default
 * zoom index from the width in dp and picks normal or high tables from the width in pixels. After
 * that every lookup reads those fixed arrays, and any bad index falls back to
 * KLINE_DRAWRECT_ZOOMINDEX.
 */
package com.alrivia.business.curve.view;

import unnamed.CurveDataHelper;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;

import unnamed.ScreenUtils;

public class KlineWidthUtil {

    /**
     * 屏幕宽度阈值，中尺寸
     */
    private static final int MIDDLE_SW = 360;

    /**
     * 屏幕宽度阈值，大尺寸
     */
    private static final int HIGH_SW = 480;

    /**
     * 屏幕分辨率为中分辨率
     */
    private static final int MIDDLE_RESOLUTION = 720;

    /**
     * 屏幕分辨率为高分辨率
     */
    private static final int HIGH_RESOLUTION = 1000;

    /**
     * All four tables have 21 entries, so zoom indexes 0 to 20 are valid for either pair. The body
     * tables are always narrower than their matching cell tables.
     */
    private static final float[] KLINE_WIDTH = new float[] {
            // 0,1,2,3,4,5,6,7,8,9,10
            1, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10,
            // 11,12,13,14,15,16,17,18,19,20
            11, 12, 13, 14, 15, 16, 17, 18, 19, 20 };

    private static final float[] KLINE_HORICELL_WIDTH = new float[] {
            // 0,1,2,3,4,5,6,7,8,9,10
            3, 3, 4, 5, 6, 7, 9, 10, 11, 12, 13,
            // 11,12,13,14,15,16,17,18,19,20
            14, 15, 17, 18, 19, 20, 21, 22, 23, 24 };

    private static final float[] HIGH_KLINE_WIDTH = new float[] {
            // 0,1,2,3,4,5,6,7,8,9,10
            3, 3, 4, 6, 7, 9, 11, 13, 15, 17, 19,
            // 11,12,13,14,15,16,17,18,19,20
            21, 23, 25, 26, 28, 30, 32, 34, 35, 37 };

    private static final float[] HIGH_KLINE_HORICELL_WIDTH = new float[] {
            // 0,1,2,3,4,5,6,7,8,9,10
            4, 4, 8, 10, 12, 15, 17, 19, 20, 22, 24,
            // 11,12,13,14,15,16,17,18,19,20
            26, 29, 31, 33, 35, 37, 39, 41, 43, 45 };

    /**
     * 不包括间距的k线宽
     */
    private static float[] mKlineWidth;

    /**
     * 包括间距的k线宽
     */
    private static float[] mKlineWidthWithSpace;

    static {
        // This runs when the class is first used, so the current activity and the application must
        // already be available. mZoomIndex has no initializer, so the value set here is not reset
        // by its later declaration.
        initZoomIndex();
        initWidth();
    }

    /**
     * k线显示的默认数据索引
     */
    private static int mZoomIndex;

    /**
     * Fallback index used by both width getters. It is public and mutable, so changing it changes
     * every later out-of-range lookup.
     */
    public static int KLINE_DRAWRECT_ZOOMINDEX = 2;

    /**
     * With 21 levels, a width of 480 dp or more gives index 7, 360 to 479 dp gives 9, and narrower
     * screens also give 7.
     */
    public static int getDefaultZoomIndex() {
        int screenWidth = ScreenUtils.getScreenWidthDp(MiddlewareProxy.getCurrentActivity());
        if (screenWidth >= HIGH_SW) {
            return KLINE_WIDTH.length - 14;
        } else if (screenWidth >= MIDDLE_SW) {
            return KLINE_WIDTH.length - 12;
        }
        return KLINE_WIDTH.length - 14;
    }

    /**
     * Returns the selected static table itself, so writing into it changes the widths for every
     * caller.
     */
    public static float[] getKlineWidthArray() {
        return mKlineWidth;
    }

    public static float[] getKlineWidthWithSpace() {
        return mKlineWidthWithSpace;
    }

    public static int getLevelCount() {
        return KLINE_WIDTH.length;
    }

    /**
     * An out-of-range index such as -1 reads entry 2, which is 2 in the normal table or 4 in the
     * high table.
     */
    public static float getWidth(int index) {
        if (index < 0 || index >= mKlineWidth.length) {
            index = KLINE_DRAWRECT_ZOOMINDEX;
        }
        return mKlineWidth[index];
    }

    public static float getWidth(int index, int width, int curveType) {
        // For these curve types the index is ignored and the width is based on about 60 candles
        // across the view. Integer division happens first, so width 1080 and width 1090 both give
        // 18 - 2 = 16.
        if (CurveDataHelper.isSpecialTech(curveType) || CurveConfig.isKlineShareBSPoint(curveType)) {
            return width / 60 - 2;
        }
        return getWidth(index);
    }

    public static float getWidthWithSpace(int index) {
        if (index < 0 || index >= mKlineWidthWithSpace.length) {
            index = KLINE_DRAWRECT_ZOOMINDEX;
        }
        return mKlineWidthWithSpace[index];
    }

    public static int getZoomIndex() {
        return mZoomIndex;
    }

    private static void initWidth() {
        // The high tables are used from 1000 pixels wide up; the dp thresholds only affect the
        // default index.
        if (ScreenUtils.getScreenWidth(HexinApplication.getApp()) >= HIGH_RESOLUTION) {
            mKlineWidth = HIGH_KLINE_WIDTH;
            mKlineWidthWithSpace = HIGH_KLINE_HORICELL_WIDTH;
        } else {
            mKlineWidth = KLINE_WIDTH;
            mKlineWidthWithSpace = KLINE_HORICELL_WIDTH;
        }
    }

    private static void initZoomIndex() {
        mZoomIndex = getDefaultZoomIndex();
    }
}
