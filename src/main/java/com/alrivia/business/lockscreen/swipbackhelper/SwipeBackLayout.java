/*
 * SwipeBackPage creates one layout per activity and moves the window's content into it.
 * Interception begins only on a touch down inside the left edge strip. From there ViewDragHelper
 * moves the content horizontally, and the position is kept in contentLeft so that a later layout
 * pass keeps the offset. Each move updates scrollPercent, which fades the scrim and tells the page
 * so the page below can follow. The activity is made translucent when a drag captures the content,
 * and opaque again once the content settles back at 0.
 */
package com.alrivia.business.lockscreen.swipbackhelper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

/**
 * Holds an activity's content and lets it be dragged to the right from the left edge. A page
 * released past the close share of the width, or flung right, slides out and finishes the
 * activity; otherwise it slides back.
 */
@SuppressLint("ViewConstructor")
class SwipeBackLayout extends FrameLayout {

    /**
     * A share of the width: with a width of 1080 px, a page released more than 324 px to the right
     * closes.
     */
    private static final float DEFAULT_CLOSE_PERCENT = 0.3f;
    private static final int FULL_ALPHA = 255;

    private final Activity activity;
    private final SwipeBackPage page;

    private ViewDragHelper dragHelper;
    private View content;

    private boolean enableGesture = true;
    private boolean disallowIntercept;
    private int edgeSize;
    private float closePercent = DEFAULT_CLOSE_PERCENT;
    /**
     * Default scrim; drawChild scales its alpha down as the drag grows.
     */
    private int scrimColor = 0x99000000;
    private float scrollPercent;
    /**
     * Reapplied in onLayout so that a relayout during a drag or settle does not snap the content
     * back to 0.
     */
    private int contentLeft;
    /**
     * Ensures that the translucent conversion runs once per capture and is undone only after it
     * was done.
     */
    private boolean translucent;

    SwipeBackLayout(Activity activity, SwipeBackPage page) {
        super(activity);
        this.activity = activity;
        this.page = page;
        // 20 dp in pixels, for example 60 px at density 3.
        this.edgeSize = (int) (20 * activity.getResources().getDisplayMetrics().density);
        this.dragHelper = ViewDragHelper.create(this, new DragCallback());
    }

    void setContentView(View content) {
        this.content = content;
    }

    void setEnableGesture(boolean enable) {
        this.enableGesture = enable;
    }

    void setEdgeSize(int edgeSize) {
        this.edgeSize = edgeSize;
    }

    void setSensitivity(float sensitivity) {
        // Replaces the helper, because ViewDragHelper takes sensitivity only when it is created.
        this.dragHelper = ViewDragHelper.create(this, sensitivity, new DragCallback());
    }

    void setScrimColor(int scrimColor) {
        this.scrimColor = scrimColor;
        invalidate();
    }

    void setClosePercent(float closePercent) {
        this.closePercent = closePercent;
    }

    void setDisallowInterceptTouchEvent(boolean disallow) {
        this.disallowIntercept = disallow;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enableGesture || disallowIntercept) {
            return false;
        }
        // A down outside the edge strip clears any helper state and leaves the whole gesture to
        // the children.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && ev.getX() > edgeSize) {
            dragHelper.cancel();
            return false;
        }
        try {
            return dragHelper.shouldInterceptTouchEvent(ev);
        } catch (ArrayIndexOutOfBoundsException e) {
            return false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableGesture) {
            return false;
        }
        // Returning true keeps the rest of the gesture coming to this layout, so the helper sees
        // the moves and the release.
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (content != null) {
            // The content is placed at contentLeft rather than at 0, keeping its drag offset.
            content.layout(contentLeft, 0, contentLeft + content.getMeasuredWidth(), content.getMeasuredHeight());
        } else {
            super.onLayout(changed, left, top, right, bottom);
        }
    }

    @Override
    public void computeScroll() {
        // Each frame of a settle moves the content one step, which triggers onViewPositionChanged,
        // and then asks for the next frame.
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        if (child == content && scrollPercent > 0 && Color.alpha(scrimColor) > 0) {
            // Fades as the drag grows: a scrim alpha of 153 at scrollPercent 0.4 gives 91.
            int alpha = (int) (Color.alpha(scrimColor) * (1 - scrollPercent));
            canvas.save();
            // Limits the scrim to the strip the content has uncovered, left of its current left
            // edge.
            canvas.clipRect(0, 0, child.getLeft(), getHeight());
            canvas.drawColor((Math.min(alpha, FULL_ALPHA) << 24) | (scrimColor & 0xFFFFFF));
            canvas.restore();
        }
        return result;
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return enableGesture && child == content;
        }

        @Override
        public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
            // The window goes translucent so that the activity below shows through the uncovered
            // area.
            if (!translucent) {
                Utils.convertActivityToTranslucent(activity);
                translucent = true;
            }
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return getWidth();
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // Keeps the content between 0 and the full width, so it only moves to the right.
            return Math.max(0, Math.min(left, getWidth()));
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            return 0;
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            contentLeft = left;
            // For example, left 540 of width 1080 gives 0.5.
            scrollPercent = getWidth() == 0 ? 0 : Math.abs((float) left / getWidth());
            page.onSwipe(scrollPercent);
            invalidate();
            // Once the content is fully off-screen the activity finishes; the zero transition
            // stops an exit animation from replaying a slide that has already happened.
            if (scrollPercent >= 1f && !activity.isFinishing()) {
                activity.finish();
                activity.overridePendingTransition(0, 0);
            }
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            // Any rightward fling closes the page, even a short one. With no fling, scrollPercent
            // 0.2 against closePercent 0.3 settles back to 0.
            int left = (xvel > 0 || scrollPercent > closePercent) ? getWidth() : 0;
            dragHelper.settleCapturedViewAt(left, 0);
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // Reverts only when the content has come to rest back in place, not after a close.
            if (state == ViewDragHelper.STATE_IDLE && contentLeft == 0 && translucent) {
                Utils.convertActivityFromTranslucent(activity);
                translucent = false;
            }
        }
    }
}
