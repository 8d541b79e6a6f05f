/*
 * Lets a view report whether its parent should stop horizontal scrolling.
 */
package com.zenvivo.android.b2c.libandroid;

/**
 * 不支持父布局 水平滚动
 */
public interface IHorizontalScroller {
    boolean disableScrollHorizontal();
}
