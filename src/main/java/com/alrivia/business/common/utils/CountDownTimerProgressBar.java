/*
 * Runs a linear ValueAnimator from 1 to 0 over the given time and redraws on each frame, drawing
 * the remaining share as a rounded 4dp arc inside the padding. The arc rectangle and the shader
 * are rebuilt when the size or the colours change, since the sweep gradient is centred on the arc.
 * Detaching from the window stops the count-down without calling the listener.
 */
package com.alrivia.business.common.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

/**
 * A ring that empties over a given time: the remaining share of the time is drawn as an arc from
 * the top, clockwise, in the colours given. When the time is up the listener is called once.
 */
public class CountDownTimerProgressBar extends View {

    /** Called when the count-down has run out. */
    public interface OnCountDownFinishListener {
        void onFinish();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private int[] colorArray;
    /**
     * Share of the time still left, from 1 for a full ring down to 0, where nothing is drawn.
     */
    private float remaining = 1f;
    private ValueAnimator animator;

    public CountDownTimerProgressBar(Context context) {
        this(context, null);
    }

    public CountDownTimerProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownTimerProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    /** The ring's colours, running clockwise from the top. */
    public void setColorArray(int[] colorArray) {
        this.colorArray = colorArray;
        updateShader();
        invalidate();
    }

    /**
     * Starts the count-down from full; a running one is dropped without calling its listener.
     *
     * @param durationMillis the time until the ring is empty
     */
    public void setDuration(int durationMillis, @Nullable final OnCountDownFinishListener listener) {
        if (animator != null) {
            // Listeners go first because cancel also ends the animator, and that would call the
            // dropped count-down's onFinish.
            animator.removeAllListeners();
            animator.cancel();
        }
        remaining = 1f;
        animator = ValueAnimator.ofFloat(1f, 0f);
        // A negative duration is clamped to 0, so the ring empties at once.
        animator.setDuration(Math.max(0, durationMillis));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            remaining = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onFinish();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Inset by half the stroke so the stroke's outer edge stays inside the padding; at density
        // 2 the stroke is 8px and the inset 4px.
        float inset = paint.getStrokeWidth() / 2;
        arcRect.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                w - getPaddingRight() - inset, h - getPaddingBottom() - inset);
        updateShader();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (remaining <= 0f || arcRect.isEmpty()) {
            return;
        }
        canvas.save();
        // Turning by -90 degrees puts angle 0 at the top for both the arc and the gradient;
        // remaining 0.25 sweeps 90 degrees, from the top to the right.
        canvas.rotate(-90, arcRect.centerX(), arcRect.centerY());
        canvas.drawArc(arcRect, 0, 360 * remaining, false, paint);
        canvas.restore();
    }

    private void updateShader() {
        // Without colours the paint keeps its current colour. Before the first size change the
        // rectangle is empty, so the shader waits for onSizeChanged.
        if (colorArray == null || colorArray.length == 0 || arcRect.isEmpty()) {
            paint.setShader(null);
            return;
        }
        if (colorArray.length == 1) {
            paint.setShader(null);
            paint.setColor(colorArray[0]);
        } else {
            // Null positions spread the colours evenly around the circle.
            paint.setShader(new SweepGradient(arcRect.centerX(), arcRect.centerY(), colorArray, null));
        }
    }
}
