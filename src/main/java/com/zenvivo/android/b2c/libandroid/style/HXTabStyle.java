/*
 * Divider settings for a tab strip: the divider starts hidden, gray and 2 wide, with zero vertical
 * margin.
 */
package com.zenvivo.android.b2c.libandroid.style;

import android.graphics.Color;

public class HXTabStyle {

    public int mDividerColor;
    public boolean isShowDivider = false;
    public int mDividerWidth;
    public int mDividerMarginBP;

    public HXTabStyle() {
        this.mDividerColor = Color.GRAY;
        this.mDividerWidth = 2;
        this.mDividerMarginBP = 0;
    }
}
