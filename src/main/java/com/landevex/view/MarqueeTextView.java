/*
 * Text view built on the skin base class that keeps its marquee scrolling: it always reports
 * itself as focused, and passes only focus gains, never focus losses, on to the superclass.
 */
package com.landevex.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.landevex.skinwidget.base.SkinTextView;

/**
 * 始终视为获得焦点，使跑马灯持续滚动。
 */

public class MarqueeTextView extends SkinTextView {

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isFocused() {
        return true;
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // Losing focus never reaches the superclass, so TextView's handling of lost focus, which
        // includes stopping the marquee, is skipped.
        if (focused) {
            super.onFocusChanged(focused, direction, previouslyFocusedRect);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // Likewise, losing window focus is dropped and only gaining it is passed on.
        if (hasWindowFocus) {
            super.onWindowFocusChanged(hasWindowFocus);
        }
    }
}
