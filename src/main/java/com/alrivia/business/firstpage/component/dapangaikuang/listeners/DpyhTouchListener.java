/*
 * Makes a drag across a bar or line chart move the highlight from one x value to the next. onTouch
 * feeds every event to a shared velocity tracker and passes events to the gesture detector only
 * while the touch mode is 0. A down with no highlighted values clears the remembered x. Each move
 * looks up the highlight under the finger and calls performHighlight only when its x differs from
 * the previous one.
 */
package com.alrivia.business.firstpage.component.dapangaikuang.listeners;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.alrivia.sdk.charts.charts.BarLineChartBase;
import com.alrivia.sdk.charts.listener.BarLineChartTouchListener;

import unnamed.ChartHighlight;
import unnamed.ChartDataSet;
import unnamed.BaseList;

public class DpyhTouchListener extends BarLineChartTouchListener {
    /**
     * Holds the x of the last highlight applied during a drag, where -1 means none yet. The first
     * move therefore highlights unless its entry sits at x = -1.
     */
    private float lastDataIndex = -1;
    public DpyhTouchListener(BarLineChartBase<? extends BaseList<? extends ChartDataSet<? extends com.alrivia.sdk.charts.data.Entry>>> chart, Matrix touchMatrix, float dragTriggerDistance) {
        super(chart, touchMatrix, dragTriggerDistance);
    }


    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (this.mVelocityTracker == null) {
            this.mVelocityTracker = VelocityTracker.obtain();
        }

        this.mVelocityTracker.addMovement(motionEvent);
        // On cancel the tracker is released and set to null, so the next event obtains a fresh
        // one.
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            VelocityTracker velocityTracker = this.mVelocityTracker;
            if (velocityTracker != null) {
                velocityTracker.recycle();
                this.mVelocityTracker = null;
            }
        }

        if (this.mTouchMode == 0) {
            this.mGestureDetector.onTouchEvent(motionEvent);
        }

        // Masking with ACTION_MASK drops the pointer-index bits, the same as getActionMasked().
        int index = motionEvent.getAction() & MotionEvent.ACTION_MASK;
        if (index == MotionEvent.ACTION_DOWN && !this.mChart.valuesToHighlight()) {
            lastDataIndex = -1;
            mLastHighlighted = null;
        }
        if (index == MotionEvent.ACTION_MOVE) {
            ChartHighlight h = ((BarLineChartBase) this.mChart).getHighlightByTouchPoint(motionEvent.getX(), motionEvent.getY());
                if (h == null) {
                    // A touch away from any entry leaves the current highlight in place.
                    return true;
                }
                float x = h.getX();
                // only re-highlight when the touched data index changes
                if (Math.abs(x - lastDataIndex) < 0.0000001) {
                    return true;
                }
                lastDataIndex = x;

                this.performHighlight(h, motionEvent);
            }

        // super.onTouch is never called, and every action is reported as consumed.
        return true;
    }


}
