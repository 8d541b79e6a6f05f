/*
 * Extends the web touch handling with a top-view mode flag set from outside through
 * setInTopViewMode: on each ACTION_MOVE, outside top mode a vertical scroll lets the parent
 * container take the gesture, while in top mode the parent is kept from scrolling.
 */
package com.alrivia.business.fenshitab.touch;

import android.view.MotionEvent;
import android.view.ViewGroup;

/**
 * 默认模式滑动模式下的触摸处理逻辑
 */
@SuppressWarnings("unused")
public class TopModeTouchProcess extends WebTouchProcess {

    private boolean isInTopViewMode;

    public TopModeTouchProcess(ViewGroup viewGroup) {
        super(viewGroup);
    }

    public void processTopModeTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // 顶部模式下不允许父容器可滑动
            if (!isInTopViewMode) {
                // 默认模式下 根据是否是垂直滚动方向 更改父容器可滑动
                if (isVerticalScroll()) {
                    setParentScrollAble(true);
                }
            } else {
                // Only unblocks or blocks when a change is needed; if the parent is already
                // blocked, nothing is sent again.
                if (isParentScrollAble) {
                    setParentScrollAble(false);
                }
            }
        }

    }

    public void setInTopViewMode(boolean inTopViewMode) {
        isInTopViewMode = inTopViewMode;
    }
}
