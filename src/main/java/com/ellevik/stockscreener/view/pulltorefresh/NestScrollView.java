/*
 * A NestedScrollView that consumes a nested child's forward scroll itself until it reaches its own
 * bottom, and then passes any remaining fling distance on to its listeners. dispatchTouchEvent
 * measures the release velocity and stores it negated in flingVelocity, together with the release
 * time. When onScrollChanged finds the view at its bottom, FlingMath.computeFling turns that
 * velocity and the elapsed time into a remaining distance. A positive distance is sent to every
 * registered listener. As a listener itself, onFling calls fling with a negative remaining
 * distance, but only when the stored velocity is negative.
 */
package com.ellevik.stockscreener.view.pulltorefresh;

import app.common.view.scroll.fling.FlingMath;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.view.VelocityTrackerCompat;
import androidx.core.widget.NestedScrollView;

import java.util.List;

/**
 * 未滚到底部前先消费嵌套滚动，到底部后将剩余的fling距离分发给监听者
 */
public class NestScrollView extends NestedScrollView implements FlingMath.OnFlingListener{
    /**
     * This holds the negated tracker velocity, so a finger moving up at release is stored as a
     * positive value. It is reset to 0 on each down event.
     */
    public float flingVelocity = 0;
    /**
     * When this is null or empty, notifyFling does nothing.
     */
    public List<FlingMath.OnFlingListener> listeners;
    public VelocityTracker velocityTracker;
    public long lastFlingTime = 0;
    public final ViewConfiguration viewConfiguration = ViewConfiguration.get(getContext());
    public int mMaxFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();
    public int mScrollPointerId = -1;

    public NestScrollView(Context context) {
        super(context);
    }

    public NestScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFling(int velocityY) {
        // Only a negative stored velocity, meaning the finger was moving down at release, leads to
        // a fling here.
        if(flingVelocity >= 0){
            return;
        }
        long delta_time = System.currentTimeMillis() - lastFlingTime;
        double distance = FlingMath.computeFling(flingVelocity, delta_time);
        if(distance >= 0){
            return;
        }
        fling((int) distance);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Posting an invalidate after every computeScroll schedules another frame each time.
        postInvalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(velocityTracker == null){
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        MotionEvent vtev = MotionEvent.obtain(ev);

        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                flingVelocity = 0;
                mScrollPointerId = ev.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                velocityTracker.addMovement(vtev);
                // The units argument of 1000 gives pixels per second, capped at the system's
                // maximum fling velocity.
                velocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                flingVelocity = -VelocityTrackerCompat.getYVelocity(velocityTracker,
                        mScrollPointerId);
                lastFlingTime = System.currentTimeMillis();
                // Clearing the tracker after reading the velocity lets the next gesture start
                // fresh. The tracker object itself is kept until detach.
                resetTouch();
                break;
            case MotionEvent.ACTION_CANCEL:
                resetTouch();
                break;
        }
        vtev.recycle();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onNestedPreFling(@androidx.annotation.NonNull View target, float velocityX, float velocityY) {
        boolean result = false;
        // The sign of each velocity is taken as x/|x|, so the result is true when the signs
        // differ. If either value is 0, 0/0 gives NaN, which never compares equal, so the result
        // is also true.
        if((velocityY / Math.abs(velocityY)) != flingVelocity / Math.abs(flingVelocity)){
            result = true;
        }
        // With a positive stored velocity and room left to scroll, this view flings itself and
        // claims the whole pre-fling. In every other case it refreshes lastFlingTime, so
        // continueFling measures from now.
        if(flingVelocity > 0.0){
            if(!isAtBottom()){
                lastFlingTime = System.currentTimeMillis();
                fling((int) flingVelocity);
                return true;
            }
        }
        else{
            lastFlingTime = System.currentTimeMillis();
            return result;
        }
        return result;
    }

    @Override
    public void onNestedPreScroll(@androidx.annotation.NonNull View target, int dx, int dy, @androidx.annotation.NonNull int[] consumed, int type) {
        // Only forward scrolling (dy > 0) is taken, and only before the bottom. consumeScroll
        // clips the amount so the view never passes its scroll range.
        boolean bottom = isAtBottom();
        if(bottom || dy <= 0){
            return;
        }

        consumed[1] = consumeScroll(dy);
        scrollBy(0, consumed[1]);
        consumed[0] = 0;
        return;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if(isAtBottom()){
            continueFling();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(velocityTracker != null){
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    public final void resetTouch(){
        if(velocityTracker != null){
            velocityTracker.clear();
        }
    }

    public final boolean isAtBottom(){
        int count = getChildCount();
        if(count == 0){
            return false;
        }
        int view_height = getChildAt(0).getHeight();
        // For example, a 1200 px child in an 800 px view counts as bottom from scrollY 400. A
        // child shorter than the view counts as bottom at once.
        return view_height <= getHeight()+getScrollY();
    }

    public final void continueFling(){
        long delta_time = System.currentTimeMillis() - lastFlingTime;
        double distance = FlingMath.computeFling(flingVelocity, delta_time);
        // Only a positive remaining distance is forwarded to the listeners.
        if(distance <= 0){
            return;
        }
        notifyFling((int) distance);
    }

    /**
     * For a negative dy this returns its magnitude clipped to scrollY. For example, scrollY 30
     * with dy -50 returns 30.
     */
    public final int consumeScroll(int dy){
        int range = getScrollY();
        if(dy < 0){
            if(range == 0){
                return 0;
            }
            if(Math.abs(dy) >= range){
                return range;
            }
            return Math.abs(dy);
        }
        else{
            if(!isAtBottom()){
                int scrollRange = FlingMath.getScrollRange(this) - getScrollY();
                // With range 100 and scrollY 40, 60 is left. A dy of 20 returns 20, while dy 80
                // returns the 60 that is left.
                if(scrollRange > dy){
                    return dy;
                }
                else{
                    return scrollRange;
                }
            }
            return 0;
        }
    }

    public void notifyFling(int distance){
        if(listeners == null || listeners.size() == 0){
            return;
        }
        for(FlingMath.OnFlingListener listener : listeners){
            listener.onFling(distance);
        }
    }
}
