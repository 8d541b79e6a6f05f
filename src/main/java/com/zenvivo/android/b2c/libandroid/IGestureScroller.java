package com.zenvivo.android.b2c.libandroid;

/**
 * 手势滚动时的回调类
 */
public interface IGestureScroller {
    /**
     * Does nothing by default. Override it only to react to the initial touch.
     */
    default void onActionDown() {
    }

    /**
     * 当悬浮状态是是否支持竖起滚动
     * （如果只处理不是sticky状态 返回false即可）
     * @param direction < 0 表明手指向上移动，看到上面的内容。
     *                  > 0 手指向下移动，看到下面的内容。
     *
     * @return true 支持 false不支持滚动
     */
    boolean canScrollVerticalWhenSticky(int direction);
    /**
     * 当前是否使用GestureView
     * true 使用
     * false 不使用
     */
    boolean useGesture();
}
