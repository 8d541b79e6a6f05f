/*
 * Plain holder of public fields that describe a tab item's look when selected and when unselected,
 * plus a shared corner, border width, margins, a text-size animation flag and one typeface per
 * state. It has no logic, so callers read and write the fields directly.
 */
package com.zenvivo.android.b2c.libandroid.style;

import android.graphics.Typeface;

public class HXTabItemStyle {

    /**
     * 默认状态样式
     */
    public int mSelectBgColor;//背景
    public int mSelectBgBorderColor;//边框颜色
    public int mSelectTextColor;//文字颜色
    public int mSelectTextSize;//文字大小
    public boolean isSelectTextBold;//文字是否加粗
    public int mSelectMoreColor;//更多小箭头颜色

    /**
     * 非默认状态样式
     */
    public int mUnSelectBgColor;
    public int mUnSelectBgBorderColor;
    public int mUnSelectTextColor;
    public int mUnSelectTextSize;
    public boolean isUnSelectTextBold;
    public int mUnSelectMoreColor;

    public int mBgCorner;
    public int mBgBorderWidth;//边框宽度
    public int mBgMarginLR;//左右边距
    public int mBgMarginBP;//添加背景的上下边距

    public boolean isUseTextSizeChangeAnimation;//设置状态转换时文字大小是否变化时产生动态变化


    public Typeface selectedTypeFace;
    public Typeface unSelectedTypeFace;
}
