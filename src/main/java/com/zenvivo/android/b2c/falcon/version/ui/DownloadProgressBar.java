/*
 * Draws a horizontal progress bar whose "N%" label moves with the progress: a left segment for the
 * completed part, then the label, then a right segment for the rest. onDraw chains three drawing
 * steps, and each step starts at the x position where the previous one ended. notifyProgressChange
 * stores the value and calls postInvalidate, which requests a redraw from any thread. A single
 * Paint is shared, and each step resets it afterwards so that its settings do not carry into the
 * next step.
 */
package com.zenvivo.android.b2c.falcon.version.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zenvivo.android.b2c.falcon.core.R;

public class DownloadProgressBar extends View {
    private static final int MAX_PROGRESS_PERCENTAGE = 100;
    private Paint mPaint;
    private float mProgressBarWidth;//进度条线宽
    private int mProgressLeftColor;//进度条左半进度色
    private int mProgressRightColor;//进度条右半进度色
    private float mCounterTextSize;
    private int mCounterTextColor;
    private float mCounterPadding;
    private float mHorizontalMargin;//左右margin边距
    /**
     * Volatile so that a value written from another thread is seen by the next onDraw. The
     * expected range is 0 to 100.
     */
    private volatile int mProgress = 0;//进度

    public DownloadProgressBar(Context context) {
        this(context, null);
    }

    public DownloadProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mProgressBarWidth = getContext().getResources().getDimension(R.dimen.dp_8);
        mCounterTextSize = getContext().getResources().getDimension(R.dimen.dp_15);
        mCounterPadding = getContext().getResources().getDimension(R.dimen.dp_8);
        mHorizontalMargin = getContext().getResources().getDimension(R.dimen.dp_8);
        mCounterTextColor = ContextCompat.getColor(getContext(), R.color.falcon_black);
        mProgressLeftColor = ContextCompat.getColor(getContext(), R.color.falcon_download_progress_left_color);
        mProgressRightColor = ContextCompat.getColor(getContext(), R.color.falcon_download_progress_right_color);
        mPaint = new Paint();
        setFocusable(true);
        setWillNotDraw(false);
    }

    /**
     * Computes the space left for the two segments: the view width minus the margin on each side,
     * the label padding on each side, and the measured label width. For example, 600 - 2*24 - 2*24
     * - 60 = 444.
     */
    private float calculateProgressWidth() {
        //计算进度文字所占的宽度
        mPaint.setTextSize(mCounterTextSize);
        String progressText = mProgress + "%";
        float progressTextWidth = mPaint.measureText(progressText);
        //计算进度条可绘制宽度
        float progressWidth = getWidth() - mHorizontalMargin * 2
                - mCounterPadding * 2 - progressTextWidth;
        mPaint.reset();
        return progressWidth;
    }

    private float drawProgressCounter(Canvas canvas, float startX) {
        mPaint.setColor(mCounterTextColor);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(mCounterTextSize);
        mPaint.setTextAlign(Paint.Align.LEFT);
        String progressText = mProgress + "%";
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Centers the text vertically. The ascent is negative, so the baseline sits below the
        // middle; for example, height 100, ascent -40 and descent 10 give 50 + 20 - 5 = 65.
        float baseY = (getHeight() / 2.0F) - fm.ascent / 2 - fm.descent / 2;
        canvas.drawText(progressText, startX + mCounterPadding, baseY, mPaint);

        // The returned right edge includes padding on both sides of the label, and the right
        // segment starts there.
        float endX = startX + mCounterPadding * 2 + mPaint.measureText(progressText);
        mPaint.reset();
        return endX;
    }

    private float drawProgressLeft(Canvas canvas, float startX) {
        float progressWidth = calculateProgressWidth();
        mPaint.setColor(mProgressLeftColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(mProgressBarWidth);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        // At 25% with 444 px available, the left segment is 111 px. A zero width is skipped, so
        // nothing is drawn on the left at 0%.
        float progressLeftWidth = progressWidth * mProgress / MAX_PROGRESS_PERCENTAGE;
        if (progressLeftWidth > 0) {
            canvas.drawLine(startX, getHeight() / 2.0F, startX + progressLeftWidth, getHeight() / 2.0F, mPaint);
        }
        mPaint.reset();
        return startX + progressLeftWidth;
    }

    private void drawProgressRight(Canvas canvas, float startX) {
        float progressWidth = calculateProgressWidth();
        mPaint.setColor(mProgressRightColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(mProgressBarWidth);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        // Draws the remainder: at 25%, 444 * 75 / 100 = 333. The two segments add up to the
        // available width, so the bar spans the same total width at any progress.
        float progressRightWidth = progressWidth * (MAX_PROGRESS_PERCENTAGE - mProgress) / MAX_PROGRESS_PERCENTAGE;
        if (progressRightWidth > 0) {
            canvas.drawLine(startX, getHeight() / 2.0F, startX + progressRightWidth, getHeight() / 2.0F, mPaint);
        }
        mPaint.reset();
    }

    public void notifyProgressChange(int progress) {
        mProgress = progress;
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float progressLeftEndX = drawProgressLeft(canvas, mHorizontalMargin);
        float progressCounterEndX = drawProgressCounter(canvas, progressLeftEndX);
        drawProgressRight(canvas, progressCounterEndX);
    }
}
