package com.alrivia.business.fenshitab.touch;

import android.view.MotionEvent;
import android.view.ViewGroup;

/**
 * Touch handling of a web view inside a scrolling parent: it follows each gesture from its down
 * point and tells whether the gesture runs horizontally or vertically, so the web view can hand
 * the gesture to its parent when it reaches an edge.
 */
public class WebTouchProcess extends TouchProcess {

    private float mDeltaX;
    private float mDeltaY;

    public WebTouchProcess(ViewGroup viewGroup) {
        super(viewGroup);
    }

    @Override
    public boolean processTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastMotionX = event.getX();
                mLastMotionY = event.getY();
                mDeltaX = 0;
                mDeltaY = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                mDeltaX = event.getX() - mLastMotionX;
                mDeltaY = event.getY() - mLastMotionY;
                break;
            default:
                break;
        }
        return true;
    }

    /** Whether the current gesture has moved more sideways than up or down. */
    public boolean isHorizontalScroll() {
        return Math.abs(mDeltaX) > Math.abs(mDeltaY);
    }

    /** Whether the current gesture has moved more up or down than sideways. */
    public boolean isVerticalScroll() {
        return Math.abs(mDeltaY) > Math.abs(mDeltaX);
    }
}
