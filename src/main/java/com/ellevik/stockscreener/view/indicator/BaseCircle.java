package com.ellevik.stockscreener.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.ellevik.stockscreener.R;

/**
 * Base of the ring gauges: a ring of 270 degrees from 135 (the opening at the bottom) over the
 * range minValue..maxValue, a pointer from the centre to currentValue, and the indicated number
 * written under the centre. Subclasses draw their scale on the ring between the background and
 * the pointer.
 */
public class BaseCircle extends View {

    public float minValue = 0f;
    public float maxValue = 100f;
    /** Where the pointer stands, within minValue..maxValue. */
    public float currentValue = 0f;
    /** The number written in the gauge (setIndicator). */
    public float indicatorValue = 0f;
    public float scaleTextSize;
    /** Width of the ring's outer line; the scale and pointer are measured from it. */
    public float mDividerWidth;
    public int defaultRingColor;
    public int pointerColor;
    public int valueTextColor;
    public float valueTextSize;

    public BaseCircle(Context context) {
        this(context, null);
    }

    public BaseCircle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleTextSize = sp(10);
        valueTextSize = sp(20);
        mDividerWidth = dp(4);
        defaultRingColor = getResources().getColor(R.color.gray_545658);
        pointerColor = getResources().getColor(R.color.gray_545658);
        valueTextColor = getResources().getColor(R.color.gray_545658);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public float getCenterX() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    }

    public float getCenterY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    /** Half the smaller side of the content area. */
    public float getViewRadius() {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0, Math.min(w, h)) / 2f;
    }

    /** The pointer's angle (degrees, clockwise from 3 o'clock) for a value on the scale. */
    public float angleOf(float value) {
        if (maxValue <= minValue) {
            return 135f;
        }
        float clamped = Math.max(minValue, Math.min(maxValue, value));
        return 135f + (clamped - minValue) * 270f / (maxValue - minValue);
    }

    /** Moves the pointer to the value (kept within the scale) and redraws. */
    public void setCurrentValue(float value) {
        currentValue = Math.max(minValue, Math.min(maxValue, value));
        postInvalidate();
    }

    /** The number written in the gauge. */
    public void setIndicator(float value) {
        indicatorValue = value;
        postInvalidate();
    }

    /** The thin outer line of the ring. */
    public void drawBackground(Canvas canvas) {
        float radius = getViewRadius() - mDividerWidth / 2f;
        if (radius <= 0) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(mDividerWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(defaultRingColor);
        canvas.drawArc(getCenterX() - radius, getCenterY() - radius, getCenterX() + radius,
                getCenterY() + radius, 135, 270, false, paint);
    }

    /** A needle from the centre towards currentValue, with a round hub. */
    public void drawPointer(Canvas canvas) {
        float length = getViewRadius() - 5f * mDividerWidth;
        if (length <= 0) {
            return;
        }
        double angle = Math.toRadians(angleOf(currentValue));
        float cx = getCenterX();
        float cy = getCenterY();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(pointerColor);
        paint.setStrokeWidth(mDividerWidth / 2f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawLine(cx, cy, cx + (float) (length * Math.cos(angle)), cy + (float) (length * Math.sin(angle)), paint);
        canvas.drawCircle(cx, cy, mDividerWidth, paint);
    }

    /** The indicated number, centred in the ring's opening below the hub. */
    public void drawValue(Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(valueTextColor);
        paint.setTextSize(valueTextSize);
        paint.setTextAlign(Paint.Align.CENTER);
        String text = indicatorValue == Math.rint(indicatorValue)
                ? String.valueOf((long) indicatorValue) : String.valueOf(indicatorValue);
        canvas.drawText(text, getCenterX(), getCenterY() + getViewRadius() / 2f, paint);
    }
}
