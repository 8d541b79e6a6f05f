/*
 * Base for touch handlers that decide whether a wrapped ViewGroup or its parent gets a gesture.
 * onInterceptTouchEvent must see ACTION_DOWN first: it blocks the parent and stores the start
 * point in mLastMotionX and mLastMotionY for subclasses. setParentScrollAble then flips the
 * parent's interception and records the choice in isParentScrollAble.
 */
package com.alrivia.business.fenshitab.touch;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;

public abstract class TouchProcess {

    public final static int MIN_VELOCITY = 300;// 像素/s
    /**
     * A units value of 1000 makes VelocityTracker.computeCurrentVelocity report pixels per second,
     * the unit MIN_VELOCITY is given in.
     */
    public final static int COMPUTE_UNITS = 1000;

    public float mLastMotionX;

    public float mLastMotionY;

    public VelocityTracker mVelocityTracker;

    public ViewGroup mViewGroup;

    public boolean isParentScrollAble;

    public TouchProcess(ViewGroup viewGroup) {
        if (viewGroup == null) {
            throw new NullPointerException("viewGroup is null");
        }
        this.mViewGroup = viewGroup;
    }

    /**
     * 拦截父容器的touch事件
     */
    public void onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            setParentScrollAble(false);
            mLastMotionX = event.getX();
            mLastMotionY = event.getY();
        }
    }

    /**
     * 定义具体的触摸事件的处理方式
     *
     * @param event 触摸事件
     * @return true保持自己处理事件，false不处理
     */
    public abstract boolean processTouchEvent(MotionEvent event);

    /**
     * 改变父容器是否可滑动
     */
    public void setParentScrollAble(boolean able) {
        View viewGroup = mViewGroup;
        if (viewGroup == null || viewGroup.getParent() == null) return;
        isParentScrollAble = able;
        // Inverted because allowing the parent to scroll means letting it intercept, e.g.
        // able=true sends false; with no parent the flag is left unchanged.
        mViewGroup.getParent().requestDisallowInterceptTouchEvent(!able);
    }
}
