/*
 * Turns the touch stream of an axis chart into changes of the view port's touch matrix. onTouch
 * feeds the gesture detector, then steps a state machine on mTouchMode: a first finger saves the
 * matrix and start point, a second finger picks a zoom mode, each move rebuilds the matrix from
 * that saved copy, and lifting the last finger may leave fling velocities behind. computeScroll,
 * called by the chart each frame, spends those velocities until they die out. After each event the
 * view port clamps the matrix, and the chart's gesture listener hears of drags, scales, taps and
 * flings.
 */
package com.alrivia.sdk.charts.listener;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;

import com.alrivia.sdk.charts.charts.BarLineChartBase;

import unnamed.ChartHighlight;
import unnamed.DensityUtils2;

/**
 * Touch handling of the charts on x/y axes: one finger drags the content (when dragging is on)
 * or, with highlight-per-drag, moves the highlight; two fingers scale it (pinch, or along the axis
 * the fingers spread on); taps highlight, a double tap zooms in, a long press highlights when the
 * chart asks for it, and a fling keeps the content moving while decelerating.
 */
public class BarLineChartTouchListener extends ChartTouchListener<BarLineChartBase<?>> {

    /** the touch matrix of the chart's view port */
    protected Matrix mMatrix;

    /** the matrix when the gesture started */
    protected Matrix mSavedMatrix = new Matrix();

    /**
     * Where the gesture started, taken from the first pointer in saveTouchStart; drag offsets and
     * fling offsets are both measured from here.
     */
    protected float mTouchStartX;
    protected float mTouchStartY;
    /**
     * Midpoint of the two fingers at the second finger's down, used as the fixed pivot for the
     * whole zoom.
     */
    protected float mTouchCenterX;
    protected float mTouchCenterY;

    /**
     * Finger distances at the second finger's down; they start at 1 so a division made before any
     * two-finger touch is not by zero.
     */
    protected float mSavedXDist = 1f;
    protected float mSavedYDist = 1f;
    protected float mSavedDist = 1f;

    /**
     * Obtained on the first event of a touch and recycled on up or cancel, so it only holds the
     * current gesture's movement.
     */
    protected VelocityTracker mVelocityTracker;

    /**
     * Fling state in pixels per second; both velocities at 0 means no fling is running.
     */
    protected long mDecelerationLastTime = 0;
    protected float mDecelerationCurrentX;
    protected float mDecelerationCurrentY;
    protected float mDecelerationVelocityX;
    protected float mDecelerationVelocityY;

    /** the distance in pixels a finger must move before a drag starts */
    protected float mDragTriggerDist;

    /** the least distance in pixels between two fingers for scaling */
    protected float mMinScalePointerDistance;

    /**
     * @param dragTriggerDistance the distance in dp a finger moves before it drags
     */
    public BarLineChartTouchListener(BarLineChartBase<?> chart, Matrix touchMatrix, float dragTriggerDistance) {
        super(chart);
        this.mMatrix = touchMatrix;
        // Both thresholds are kept in pixels, so the dp arguments are converted once here.
        this.mDragTriggerDist = DensityUtils2.dpToPx(dragTriggerDistance);
        this.mMinScalePointerDistance = DensityUtils2.dpToPx(3.5f);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);

        if (event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }

        // The detector only sees events while no drag or zoom runs, so taps, double taps and long
        // presses are not reported in the middle of one.
        if (mTouchMode == NONE) {
            mGestureDetector.onTouchEvent(event);
        }

        // With dragging and both scalings off, gestures still reach the detector above, but the
        // matrix is never touched.
        if (!mChart.isDragEnabled() && !mChart.isScaleXEnabled() && !mChart.isScaleYEnabled()) {
            return true;
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Tells the listener first, then halts any running fling so the new finger takes
                // over from the current matrix.
                startAction(event);
                stopDeceleration();
                saveTouchStart(event);
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() >= 2) {
                    // Stops parents such as scroll views from taking the two-finger gesture.
                    mChart.disableScroll();
                    // Re-saves the matrix so the zoom scales from how the content looks now,
                    // including any drag done so far.
                    saveTouchStart(event);
                    mSavedXDist = Math.abs(event.getX(0) - event.getX(1));
                    mSavedYDist = Math.abs(event.getY(0) - event.getY(1));
                    mSavedDist = spacing(event);
                    // Fingers 10 px or less apart pick no mode. Otherwise, with both axes
                    // scalable, the wider spread wins: fingers at (100,200) and (300,250) give 200
                    // against 50, so X_ZOOM.
                    if (mSavedDist > 10f) {
                        if (mChart.isPinchZoomEnabled()) {
                            mTouchMode = PINCH_ZOOM;
                        } else if (mChart.isScaleXEnabled() != mChart.isScaleYEnabled()) {
                            mTouchMode = mChart.isScaleXEnabled() ? X_ZOOM : Y_ZOOM;
                        } else {
                            mTouchMode = mSavedXDist > mSavedYDist ? X_ZOOM : Y_ZOOM;
                        }
                    }
                    mTouchCenterX = (event.getX(0) + event.getX(1)) / 2f;
                    mTouchCenterY = (event.getY(0) + event.getY(1)) / 2f;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (mTouchMode == DRAG) {
                    mChart.disableScroll();
                    // The offset is the total since the gesture start, with a disabled axis held
                    // at 0; performDrag applies it to the saved matrix.
                    float x = mChart.isDragXEnabled() ? event.getX() - mTouchStartX : 0f;
                    float y = mChart.isDragYEnabled() ? event.getY() - mTouchStartY : 0f;
                    performDrag(event, x, y);
                } else if (mTouchMode == X_ZOOM || mTouchMode == Y_ZOOM || mTouchMode == PINCH_ZOOM) {
                    mChart.disableScroll();
                    // A zoom mode can be chosen while its axis is disabled, so this check keeps
                    // such a touch from scaling.
                    if (mChart.isScaleXEnabled() || mChart.isScaleYEnabled()) {
                        performZoom(event);
                    }
                } else if (mTouchMode == NONE
                        && Math.abs(distance(event.getX(), mTouchStartX, event.getY(), mTouchStartY)) > mDragTriggerDist) {
                    if (mChart.isDragEnabled()) {
                        // True when the content is zoomed in or already moved; only then is there
                        // anything to drag.
                        boolean atStart = !mChart.isFullyZoomedOut() || !mChart.hasNoDragOffset();
                        if (atStart) {
                            float distanceX = Math.abs(event.getX() - mTouchStartX);
                            float distanceY = Math.abs(event.getY() - mTouchStartY);
                            // a mostly horizontal move on an unzoomed y axis is left to the parent
                            if ((mChart.isDragXEnabled() || distanceY >= distanceX)
                                    && (mChart.isDragYEnabled() || distanceY <= distanceX)) {
                                mLastGesture = ChartGesture.DRAG;
                                mTouchMode = DRAG;
                            }
                        } else if (mChart.isHighlightPerDragEnabled()) {
                            mLastGesture = ChartGesture.DRAG;
                            performHighlightDrag(event);
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                VelocityTracker tracker = mVelocityTracker;
                if (tracker != null) {
                    int pointerId = event.getPointerId(0);
                    // Velocities come out in pixels per second, capped at the platform's largest
                    // fling velocity.
                    tracker.computeCurrentVelocity(1000, ViewConfiguration.getMaximumFlingVelocity());
                    float velocityX = tracker.getXVelocity(pointerId);
                    float velocityY = tracker.getYVelocity(pointerId);
                    int minVelocity = ViewConfiguration.get(mChart.getContext()).getScaledMinimumFlingVelocity();
                    // A fling starts only after a real drag and when either axis beats the
                    // system's least fling velocity.
                    if ((Math.abs(velocityX) > minVelocity || Math.abs(velocityY) > minVelocity)
                            && mTouchMode == DRAG && mChart.isDragDecelerationEnabled()) {
                        stopDeceleration();
                        mDecelerationLastTime = AnimationUtils.currentAnimationTimeMillis();
                        mDecelerationCurrentX = event.getX();
                        mDecelerationCurrentY = event.getY();
                        mDecelerationVelocityX = velocityX;
                        mDecelerationVelocityY = velocityY;
                        // Schedules the frame whose computeScroll starts spending the velocities
                        // stored above.
                        mChart.postInvalidateOnAnimation();
                    }
                }
                mTouchMode = NONE;
                mChart.enableScroll();
                if (mVelocityTracker != null) {
                    mVelocityTracker.recycle();
                    mVelocityTracker = null;
                }
                endAction(event);
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // The remaining finger neither drags nor re-enters the NONE branch, since no move
                // case handles POST_ZOOM, until every finger lifts.
                mTouchMode = POST_ZOOM;
                break;

            case MotionEvent.ACTION_CANCEL:
                mTouchMode = NONE;
                endAction(event);
                break;

            default:
                break;
        }

        // the view port keeps the matrix within its scale and translation limits
        mMatrix = mChart.getViewPortHandler().applyMatrix(mMatrix, mChart, true);
        // Always true, so the view keeps getting the rest of the touch stream.
        return true;
    }

    private void saveTouchStart(MotionEvent event) {
        // Every later drag and zoom starts again from this snapshot, so their amounts are totals,
        // not steps.
        mSavedMatrix.set(mMatrix);
        mTouchStartX = event.getX();
        mTouchStartY = event.getY();
    }

    /** Moves the content by dX, dY pixels from where the gesture started. */
    private void performDrag(MotionEvent event, float dX, float dY) {
        mLastGesture = ChartGesture.DRAG;
        // Starting from the saved matrix makes dX, dY absolute: a finger that started at x 100 and
        // is now at 160 translates by 60 whatever moves came between.
        mMatrix.set(mSavedMatrix);
        mMatrix.postTranslate(dX, dY);
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartTranslate(event, dX, dY);
        }
    }

    /** Scales the content around the fingers' first centre by how far they spread. */
    private void performZoom(MotionEvent event) {
        // A zoom mode can outlive the second finger's lift in the same event stream, so a single
        // pointer is ignored here.
        if (event.getPointerCount() < 2) {
            return;
        }
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        float totalDist = spacing(event);
        // Fingers 3.5 dp or closer are ignored, which keeps a near-zero spread from collapsing the
        // content.
        if (totalDist <= mMinScalePointerDistance) {
            return;
        }
        // the touch matrix works from the content's bottom left corner
        float px = mTouchCenterX - mChart.getViewPortHandler().contentLeft();
        float py = mTouchCenterY - mChart.getViewPortHandler().contentBottom();
        float scaleX = 1f;
        float scaleY = 1f;
        if (mTouchMode == PINCH_ZOOM) {
            mLastGesture = ChartGesture.PINCH_ZOOM;
            // Example: fingers 200 px apart at the start and 300 px now give 1.5 on each scalable
            // axis.
            float scale = totalDist / mSavedDist;
            scaleX = mChart.isScaleXEnabled() ? scale : 1f;
            scaleY = mChart.isScaleYEnabled() ? scale : 1f;
        } else if (mTouchMode == X_ZOOM && mChart.isScaleXEnabled()) {
            mLastGesture = ChartGesture.X_ZOOM;
            // Only the horizontal spread counts here, so a diagonal pinch in X_ZOOM scales x
            // alone.
            scaleX = Math.abs(event.getX(0) - event.getX(1)) / mSavedXDist;
        } else if (mTouchMode == Y_ZOOM && mChart.isScaleYEnabled()) {
            mLastGesture = ChartGesture.Y_ZOOM;
            scaleY = Math.abs(event.getY(0) - event.getY(1)) / mSavedYDist;
        }
        // When the mode's axis is disabled both scales stay 1, so this only resets the matrix to
        // the saved one.
        mMatrix.set(mSavedMatrix);
        mMatrix.postScale(scaleX, scaleY, px, py);
        if (l != null) {
            l.onChartScale(event, scaleX, scaleY);
        }
    }

    /** Highlights the value under the finger while it moves; a move off every value clears it. */
    private void performHighlightDrag(MotionEvent e) {
        ChartHighlight h = mChart.getHighlightByTouchPoint(e.getX(), e.getY());
        // A null highlight changes nothing and the previous highlight stays; a repeat of the same
        // value skips the redraw.
        if (h != null && !h.equalTo(mLastHighlighted)) {
            mLastHighlighted = h;
            mChart.highlightValue(h);
        }
    }

    private static float spacing(MotionEvent event) {
        float x = Math.abs(event.getX(0) - event.getX(1));
        float y = Math.abs(event.getY(0) - event.getY(1));
        // Straight-line distance between the first two pointers: (0,0) and (30,40) give 50.
        return (float) Math.sqrt(x * x + y * y);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        mLastGesture = ChartGesture.DOUBLE_TAP;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartDoubleTapped(e);
        }
        // Zooms only when there is data with at least one entry, by 1.4 on each scalable axis
        // around the tap point.
        if (mChart.isDoubleTapToZoomEnabled() && mChart.getData() != null
                && mChart.getData().getEntryCount() > 0) {
            float scaleX = mChart.isScaleXEnabled() ? 1.4f : 1f;
            float scaleY = mChart.isScaleYEnabled() ? 1.4f : 1f;
            mMatrix.postScale(scaleX, scaleY, e.getX() - mChart.getViewPortHandler().contentLeft(),
                    e.getY() - mChart.getViewPortHandler().contentBottom());
            // The zoom is applied straight to the live matrix, not to the saved one, so the view
            // port clamps it at once.
            mMatrix = mChart.getViewPortHandler().applyMatrix(mMatrix, mChart, true);
            if (l != null) {
                l.onChartScale(e, scaleX, scaleY);
            }
        }
        return super.onDoubleTap(e);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        mLastGesture = ChartGesture.LONG_PRESS;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartLongPressed(e);
        }
        // Goes through performHighlight, so a long press on the value already highlighted clears
        // it.
        if (mChart.isHighLightLongPressed()) {
            performHighlight(mChart.getHighlightByTouchPoint(e.getX(), e.getY()), e);
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        mLastGesture = ChartGesture.SINGLE_TAP;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartSingleTapped(e);
        }
        // The listener hears of the tap even when tap highlighting is off; then false is returned
        // and nothing is highlighted.
        if (!mChart.isHighlightPerTapEnabled()) {
            return false;
        }
        performHighlight(mChart.getHighlightByTouchPoint(e.getX(), e.getY()), e);
        return super.onSingleTapUp(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        mLastGesture = ChartGesture.FLING;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartFling(e1, e2, velocityX, velocityY);
        }
        // Only reports the fling; the moving itself is set up on ACTION_UP and run by
        // computeScroll.
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    public void stopDeceleration() {
        // Zero in both is what computeScroll reads as no fling running.
        mDecelerationVelocityX = 0f;
        mDecelerationVelocityY = 0f;
    }

    /**
     * Moves the content on by the fling's velocity, which loses 10% each step, until it is almost
     * still. The chart calls this from computeScroll.
     */
    public void computeScroll() {
        if (mDecelerationVelocityX == 0f && mDecelerationVelocityY == 0f) {
            return;
        }
        long now = AnimationUtils.currentAnimationTimeMillis();
        mDecelerationVelocityX *= mChart.getDragDecelerationFrictionCoef();
        mDecelerationVelocityY *= mChart.getDragDecelerationFrictionCoef();
        // Elapsed seconds since the last step: at 1000 px/s, a coefficient of 0.9 and 16 ms, the
        // content moves 900 × 0.016 = 14.4 px.
        float timeInterval = (now - mDecelerationLastTime) / 1000f;
        float distanceX = mDecelerationVelocityX * timeInterval;
        float distanceY = mDecelerationVelocityY * timeInterval;
        mDecelerationCurrentX += distanceX;
        mDecelerationCurrentY += distanceY;
        // A made-up move event only carries the position to the gesture listener and is recycled
        // right after.
        MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, mDecelerationCurrentX,
                mDecelerationCurrentY, 0);
        // Offsets run from the original touch start, as a finger drag does, since performDrag
        // rebuilds from the saved matrix.
        performDrag(event, mChart.isDragXEnabled() ? mDecelerationCurrentX - mTouchStartX : 0f,
                mChart.isDragYEnabled() ? mDecelerationCurrentY - mTouchStartY : 0f);
        event.recycle();
        mMatrix = mChart.getViewPortHandler().applyMatrix(mMatrix, mChart, false);
        mDecelerationLastTime = now;
        // Frames keep being scheduled until both velocities fall below 0.01 px/s; then one last
        // redraw and the fling stops.
        if (Math.abs(mDecelerationVelocityX) >= 0.01f || Math.abs(mDecelerationVelocityY) >= 0.01f) {
            mChart.postInvalidateOnAnimation();
        } else {
            mChart.postInvalidate();
            stopDeceleration();
        }
    }
}
