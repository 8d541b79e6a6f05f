/*
 * A ViewPager whose swiping can be switched off. With the flag set it neither intercepts touches
 * from its pages nor handles them itself, so children still get taps while a drag never changes
 * the page.
 */
package com.zenvivo.android.b2c.libandroid.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class MyViewPager extends ViewPager {

    private boolean isHorizontalScrollDisable = false;

    public MyViewPager(@NonNull Context context) {
        this(context, null);
    }

    public MyViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isHorizontalScrollDisable() {
        return isHorizontalScrollDisable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves the gesture to the child views.
        if (isHorizontalScrollDisable) {
            // 不拦截子控件的点击事件
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Not consuming the event keeps the pager from tracking a drag.
        if (isHorizontalScrollDisable) {
            // 不消费触摸事件，禁止横向滑动
            return false;
        }
        return super.onTouchEvent(ev);
    }

    public void setHorizontalScrollDisable(boolean horizontalScrollDisable) {
        isHorizontalScrollDisable = horizontalScrollDisable;
    }
}
