/*
 * Mutable data holder for one item's layout: title, size, weight, paddings, margins, and the
 * colors, size and left margin of a more view. It has no behavior, so callers read and write
 * fields directly.
 */
package com.zenvivo.android.b2c.libandroid.entity;

public class ItemEntity {
    public boolean isShowMore;
    public String title;
    public int width = -2;
    public int height = -1;
    public int weight = 0;

    public int paddingLeft;
    public int paddingRight;

    public int marginLeft;
    public int marginRight;

    /**
     * more view 颜色
     */
    public int unSelectMoreColor;
    public int selectMoreColor;
    /**
     * more view宽度
     */
    public int moreViewWidth;
    /**
     * more view高度
     */
    public int moreViewHeight;
    /**
     * more view left margin
     */
    public int moreViewMarginLeft;
    public ItemEntity() {

    }
}
