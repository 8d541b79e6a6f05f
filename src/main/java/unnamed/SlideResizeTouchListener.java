/*
 * Resizes a view between minHeight and maxHeight as the user drags over a list, then animates it
 * to one of the two heights when the finger lifts. onTouch first feeds a GestureDetector that
 * records the drag direction in scrollFlag, hands drags back to the list once the view is at full
 * height, and otherwise routes moves to adjustHeight and release to settleHeight. Those two share
 * lastTouchY, isScrollingDown and atMaxHeight. The target view must carry
 * FrameLayout.LayoutParams, since the constructor casts them.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AbsListView;
import android.widget.FrameLayout;

/**
 * 自定义列表的高度根据滑动改变
 *
 */

public class SlideResizeTouchListener implements View.OnTouchListener {

    public final AbsListView listView;
    public final View targetView;
    /**
     * 方向
     */
    public final int edgeGravity;
    /**
     * 高状态显示高度
     */
    public final int maxHeight;
    /**
     * 矮状态显示高度
     */
    public final int minHeight;

    /**
     * The same object is edited and set back on the view, so each height change takes effect
     * through setLayoutParams.
     */
    public FrameLayout.LayoutParams layoutParams;
    /**
     * settleHeight sets it to -1 to mark no drag in progress; adjustHeight then seeds it from the
     * first event.
     */
    public float lastTouchY;
    public boolean isScrollingDown;
    /**
     * Reflects whether the height equals maxHeight after a drag step, and turns true when an
     * expanding animation ends; onTouch uses it to hand drags to the list.
     */
    public boolean atMaxHeight;
    /**
     * 手势滑动方向，onScroll中distanceY大于0时为true
     */
    public boolean scrollFlag;

    public final GestureDetector gestureDetector;

    public SlideResizeTouchListener(
            Context context,
            AbsListView listView,
            View targetView,
            int edgeGravity,
            int maxHeight,
            int minHeight
    ) {
        this.listView = listView;
        this.targetView = targetView;
        this.edgeGravity = edgeGravity;
        this.maxHeight = maxHeight;
        this.minHeight = minHeight;
        this.layoutParams = (FrameLayout.LayoutParams) targetView.getLayoutParams();

        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes the detector report taps, so onTouch lets them through
                // untouched.
                return true;
            }

            @Override
            public boolean onScroll(
                    MotionEvent e1,
                    MotionEvent e2,
                    float distanceX,
                    float distanceY
            ) {
                scrollFlag = distanceY > 0;
                // Returning false keeps scroll moves flowing on to the resize logic in onTouch.
                return false;
            }
        });
    }

    /**
     * 创建
     *
     * @param context     上下文
     * @param listView    需要滑动的列表
     * @param targetView  需要移动的视图对象
     * @param direction   方向
     * @param fullHeight  扩展之后的高度
     * @param shortHeight 内容收缩之后的高度
     */
    public static SlideResizeTouchListener create(
            Context context,
            AbsListView listView,
            View targetView,
            int direction,
            int fullHeight,
            int shortHeight
    ) {
        return new SlideResizeTouchListener(context, listView, targetView, direction, fullHeight, shortHeight);
    }

    /**
     * 位移目标控件
     *
     * @param event 手势
     */
    public final void adjustHeight(MotionEvent event) {
        if (lastTouchY == -1) {
            lastTouchY = event.getRawY();
        }

        // offY is positive when the finger moves up: raw y going from 500 to 480 gives 20.
        float offY = lastTouchY - event.getRawY();
        // Recorded before the sign flip, so it is true whenever the finger moved up, whatever the
        // gravity.
        isScrollingDown = offY > 0;
        // For Gravity.TOP the sign flips, so dragging down 20 pixels grows the height by 20.
        if (edgeGravity == Gravity.TOP) {
            // 矮到高
            offY = -offY;
        }
        lastTouchY = event.getRawY();
        // The result is clamped to the range; with 300 to 800, a height of 790 plus 20 becomes
        // 800.
        int totalHeight = layoutParams.height;
        totalHeight = totalHeight + (int) offY;
        if (totalHeight > maxHeight) {
            totalHeight = maxHeight;
        }
        layoutParams.height = totalHeight < minHeight ? minHeight : totalHeight;
        targetView.setLayoutParams(layoutParams);
        atMaxHeight = layoutParams.height == maxHeight;
    }

    /**
     * 自动调整高度
     */
    public final void settleHeight() {
        // 重置
        lastTouchY = -1;
        // Cases run in order; with maxHeight 1000 and minHeight 300, the first expands heights
        // between 800 and 1000 when isScrollingDown is false, the second expands above 350 when it
        // is true, and the third collapses at 350 or below.
        if ((!isScrollingDown) && layoutParams.height < maxHeight && layoutParams.height > (maxHeight * 4 / 5)) {
            ViewUtils2.animateHeight(targetView, maxHeight, new SimpleAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    atMaxHeight = true;
                }
            });
        } else if (isScrollingDown && layoutParams.height > minHeight + 50) {
            ViewUtils2.animateHeight(targetView, maxHeight, new SimpleAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    atMaxHeight = true;
                }
            });
        } else if (isScrollingDown && layoutParams.height <= minHeight + 50) {
            // Collapsing uses a plain listener, so atMaxHeight keeps whatever the last drag step
            // left.
            ViewUtils2.animateHeight(targetView, minHeight, new SimpleAnimationListener());
        } else if ((!isScrollingDown) && layoutParams.height > minHeight) {
            // Any other height above minHeight with isScrollingDown false collapses, including one
            // already at maxHeight.
            ViewUtils2.animateHeight(targetView, minHeight, new SimpleAnimationListener());

        }
    }

    /**
     * 滑动到最大值之后，不直接消费，使listView能上下滑动
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A tap returns false so the touched view's own handling still runs.
        if (gestureDetector.onTouchEvent(event)) {
            // 点击事件，不做处理
            return false;
        }
        // At full height, a drag with distanceY above 0, or any drag while the list is not at its
        // top, is left to the list.
        if ((scrollFlag || !ViewUtils2.isListAtTop(listView)) && atMaxHeight) {
            //欲拖动listview,又拖不下来
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN -> lastTouchY = event.getRawY();
            case MotionEvent.ACTION_MOVE -> {
                // Dropping one pixel below maxHeight releases this event, and the next move
                // reaches adjustHeight instead of stopping here again.
                if (layoutParams.height == maxHeight) {
                    // 为了listView能滑动，此处对layoutParam-1,统一layout事件
                    layoutParams.height = layoutParams.height - 1;
                    targetView.setLayoutParams(layoutParams);
                    return false;
                }
                adjustHeight(event);
            }
            case MotionEvent.ACTION_UP -> settleHeight();
        }
        // Returning true consumes down, move and up events so the rest of the gesture keeps
        // arriving here.
        return true;
    }

}
