/*
 * A FrameLayout wrapper that decides, gesture by gesture, whether a scrollable child or the
 * nearest ancestor ViewPager2 gets the touch stream. On ACTION_DOWN it records the start point and
 * stops ancestors from intercepting. On ACTION_MOVE it compares weighted distances against
 * touchSlop. It then either lets ancestors intercept, or keeps them blocked while the child can
 * still scroll that way. The child it checks is childView while attached, otherwise the first
 * child. handleTouch always runs, but its result is returned only when interceptEnabled is set.
 */
package com.alrivia.discovery.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import unnamed.Logger18;

/**
 * 伪嵌套滑动组件，用来处理嵌套 ViewPager2 时的滑动冲突
 */
@SuppressLint("LongLogTag")
public class NestedScrollableHost extends FrameLayout {
    public final Logger18 logger;

    /**
     * Threshold for the weighted move distances. It stays 0 unless assigned, so any nonzero
     * movement passes the check.
     */
    public int touchSlop = 0;
    public float downX = 0;
    public float downY = 0;
    /**
     * While false, onInterceptTouchEvent returns FrameLayout's default result, although the
     * disallow requests from handleTouch still take effect.
     */
    public boolean interceptEnabled = false;

    public View childView;

    public void setChildView(View view) {
        this.childView = view;
        logger.d("NestedScrollableHost", "setChildView:" + view);
    }

    /**
     * Returns null when childView is detached or unset and the host has no children.
     */
    private View getChild() {
        if (childView != null && childView.isAttachedToWindow()) {
            logger.d("NestedScrollableHost", "getChild: real");
            return childView;
        } else {
            return this.getChildCount() > 0 ? this.getChildAt(0) : null;
        }
    }


    public NestedScrollableHost(@NonNull Context context) {
        super(context);
        this.logger = Logger18.ofDefault();
        init(context, null);
    }

    public NestedScrollableHost(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.logger = Logger18.ofDefault();
        init(context, attrs);
    }

    public NestedScrollableHost(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.logger = Logger18.ofDefault();
        init(context, attrs);
    }

    public final void init(@NonNull Context context, @Nullable AttributeSet attrs) {
    }

    /**
     * viewPager2的子View是否能滑动
     * <p>
     * 可以的话，父类(viewPager2包装类)不拦截点击事件
     * 不能的话，父类(viewPager2包装类)拦截时间
     *
     * @param orientation
     * @param delta
     */
    public final boolean canChildScroll(int orientation, float delta) {
        // The sign is flipped, so a finger moving +30 asks canScroll(-30), which checks scrolling
        // toward the start side.
        int direction = (int) -delta;

        View child = getChild();
        logger.d("NestedScrollableHost", "canChildScroll: real" + child);
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            if (child != null) {
                boolean result = child.canScrollHorizontally(direction);
                logger.d("NestedScrollableHost", "result:" + result + "delat:" + delta);
                return result;
            }
        } else if (orientation == ViewPager2.ORIENTATION_VERTICAL) {
            if (child != null) {
                boolean result = child.canScrollVertically(direction);
                logger.d("NestedScrollableHost", "result1:" + result + "delat:" + delta);
                return result;
            }
        }
        // Reached when there is no child or the orientation matches neither constant.
        return false;
    }

    /**
     * 处理移动事件
     */
    public final boolean handleMove(@NonNull MotionEvent e, int orientation) {
//        拦截事件 (子view要不要)

        float dx = e.getX() - downX;
        // Both distances are measured from the down point that handleTouch stored.
        float dy = e.getY() - downY;
        //跟主viewpager2 滑动方向一致
        final boolean isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;
        // figure out if this is a vertical or horizontal swipe
//      水平viewpager2,检测到水平滑动距离大,则子view不拦截,检测到垂直方向的滑动距离大,则子view拦截
//      垂直viewpager2,检测到垂直滑动距离大,则子view不拦截,检测到水平方向的滑动距离大,则子view拦截
        float scaledDx = Math.abs(dx) * (isVpHorizontal ? .5f : 1f);
        // The distance along the pager's axis is halved. For a horizontal pager, dx 40 and dy 25
        // give 20 against 25, which takes the first branch below. dx 60 and dy 10 give 30 against
        // 10, which asks the child.
        float scaledDy = Math.abs(dy) * (isVpHorizontal ? 1f : .5f);

        logger.d("NestedScrollableHost", "isVpHorizontal:" + isVpHorizontal + "scaledDx:" + scaledDx + "scaledDy:" + scaledDy);
        // Below the threshold nothing changes, and the method returns false.
        if (scaledDx > touchSlop || scaledDy > touchSlop) {
            logger.d("NestedScrollableHost", "isVpHorizontal0");
            if (isVpHorizontal == (scaledDy > scaledDx)) {
//                          两个vp2 同方向 viewPager2必须捕获事件
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            } else {
//                两个vp2 不同方向
                float delta = isVpHorizontal ? dx : dy;
//              子view是否能向滑动相反的方向滑动，就滑动子view
//              不能，就是滑动viewPager2
                logger.d("NestedScrollableHost", "isVpHorizontal:" + isVpHorizontal + "dx:" + dx + "dy:" + dy);
                // delta is the movement along the pager's axis, so the child is probed in that
                // direction.
                if (!canChildScroll(orientation, delta)) {
                    logger.d("NestedScrollableHost", "isVpHorizontal2");
//                    不能滑动,那么允许父view拦截，保证外层ViewPager2可以识别到事件
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return true;
                } else {
//                    可以滑动,那么禁止父view拦截，交给子view滑动
                    getParent().requestDisallowInterceptTouchEvent(true);
                }

            }
        }
        return false;
    }

    /**
     * 处理触摸事件
     */
    public final boolean handleTouch(@NonNull MotionEvent e) {
        // Outside any ViewPager2 the host does nothing and never intercepts.
        ViewParent thisParent = getParentPager();
        if (thisParent == null) {
//            不在 ViewPager2 内
            return false;
        }
        ViewPager2 pager2 = (ViewPager2) thisParent;
        int orientation = pager2.getOrientation();
        // Both probes use the pager's orientation, with opposite signs. If the child cannot scroll
        // either way, the down point is not recorded and ancestors are not blocked.
        final boolean canScrollHorizontal = canChildScroll(orientation, -1f);
        final boolean canScrollVertical = canChildScroll(orientation, 1f);
        if (!canScrollHorizontal && !canScrollVertical) {
            return false;
        }
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
//            记录下触摸的起始位置
            downX = e.getX();
            downY = e.getY();
            // Ancestors stay blocked until a later move decides otherwise.
            getParent().requestDisallowInterceptTouchEvent(true);

        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
//        对应点击后移动
            return handleMove(e, orientation);
        }
        // ACTION_DOWN and every action other than a move return false, so the host never claims a
        // gesture at its start.
        return false;
    }

    public final ViewPager2 getParentPager() {
//        寻找 ViewPager2
        View thisParent = (View) getParent();
        // Walks upward until it finds a ViewPager2 or reaches a parent that is not a View.
        while (!(thisParent instanceof ViewPager2) && thisParent != null) {
            ViewParent parent = thisParent.getParent();
            thisParent = parent instanceof View ? (View) parent : null;
        }
        return thisParent == null ? null : (ViewPager2) thisParent;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
//        vp2是否可以拦截事件
        boolean interceptFlag = handleTouch(ev);
//        总开关是 interceptEnabled

        logger.d("NestedScrollableHost", "onInterceptTouchEvent:" + interceptEnabled);
        // handleTouch has already run above, so its disallow requests apply even when its result
        // is ignored here.
        if (interceptEnabled) {
            return interceptFlag;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }
}
