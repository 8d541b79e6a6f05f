/*
 * A listener that a scrolling view notifies on each scroll change and at the start and end of a
 * touch gesture.
 */
package unnamed;

import com.github.ksoichiro.android.observablescrollview.ScrollState;

public interface ScrollCallbacks {

    //滚动监听callback
    void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging);
    //如果有触摸滚动事件，此回调将在ACTION_DOWN上调用。
    void onDownMotionEvent();
    //如果在ACTION_UP或ACTION_CANCEL上调用回调有触摸滚动事件。
    void onUpOrCancelMotionEvent(ScrollState scrollState);
}
