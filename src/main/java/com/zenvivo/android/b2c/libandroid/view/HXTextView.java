/*
 * A single-line, centered TextView that paints its own rounded background and optional outline
 * beneath the text. When adaptive sizing is on, it shrinks the text size during each draw until
 * the text fits the width left after padding and left/right drawables. mDefaultTextSize remembers
 * the size last set through setTextSize so the text can grow back once it fits again.
 */
package com.zenvivo.android.b2c.libandroid.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * describe :  自定义TextView
 *             1.mDefaultTextSize 避免使用getTextSize获取了上次已经刷新过的textsize 缩小后的大小
 *             2.自适应大小，文字过多时，缩放textSize
 */
public class HXTextView extends AppCompatTextView {
    private int strokeWidth = 0;
    private int strokeColor = Color.WHITE;
    private Paint mPaint;
    /**
     * Reused on each draw and resized to the full view.
     */
    private RectF mBgRectF;
    private int mBgColor = Color.WHITE;
    //圆角大小
    private int mCorner;
    //TextView 原始字体大小
    private float mDefaultTextSize;
    public Paint mTextPaint;
    //当前TextView字体大小
    private float mTextSize;
    //是否自适应大小 默认false
    private boolean isAdaptSizeAuto = false;

    public HXTextView(Context context) {
        this(context, null);
    }

    public HXTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HXTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        setGravity(Gravity.CENTER);
        mBgRectF = new RectF();
        setMaxLines(1);
    }

    private void drawBackground(Canvas canvas) {
        mBgRectF.left = 0;
        mBgRectF.right = getWidth();
        mBgRectF.top = 0;
        mBgRectF.bottom = getHeight();
        // -1 is the int value of opaque white (Color.WHITE, also the default), so an opaque white
        // background is never filled.
        if (mBgColor != -1) {
            mPaint.setColor(mBgColor);
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawRoundRect(mBgRectF, mCorner, mCorner, mPaint);
        }
    }

    private void drawStroke(Canvas canvas) {
        // The same -1 rule applies to the outline, and a zero width draws nothing.
        if (strokeColor != -1 && strokeWidth != 0) {
            // A copy keeps anti-aliasing without changing the fill paint's style.
            Paint strokePaint = new Paint(mPaint);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawRoundRect(mBgRectF, mCorner, mCorner, strokePaint);
        }
    }

    private void initData() {
        mDefaultTextSize = getPaint().getTextSize();
    }

    public HXTextView isAdaptSizeAuto(boolean isAdaptSizeAuto) {
        this.isAdaptSizeAuto = isAdaptSizeAuto;
        return this;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (isAdaptSizeAuto) {
            // Refitting runs on every draw, using the current width.
            refitText(getText().toString(), this.getWidth());
        }
        drawBackground(canvas);
        drawStroke(canvas);
        super.onDraw(canvas);
    }

    public void refitText(String data, int viewWidth) {
        if (viewWidth <= 0) {
            return;
        }

        if (data == null) {
            return;
        }

        if (mTextPaint == null) {
            mTextPaint = new Paint();
        }
        // Measures with a copy of the view's paint so trial sizes do not touch the real one.
        mTextPaint.set(this.getPaint());
        int left = 0;
        int right = 0;
        Drawable[] drawables = getCompoundDrawables();
        if (null != drawables) {
            // getCompoundDrawables orders left, top, right, bottom; only left and right take
            // horizontal space.
            if (drawables[0] != null) {
                left = drawables[0].getMinimumWidth();
            }
            if (drawables[2] != null) {
                right = drawables[2].getMinimumWidth();
            }
        }
        // e.g. width 200, padding 10 each side, drawable padding 4, drawables 20 and 0:
        // 200-10-10-4-20-0 = 156 px available.
        viewWidth = viewWidth - getPaddingLeft() - getPaddingRight() - getCompoundDrawablePadding() - left - right;
        int textWidth = (int) mTextPaint.measureText(data);
        mTextSize = getTextSize();
        // If an earlier pass shrank the text and it now fits, restart from the default size so it
        // can grow back before shrinking again.
        if (textWidth < viewWidth && mTextSize < mDefaultTextSize) {
            mTextPaint.setTextSize(mDefaultTextSize);
            textWidth = (int) mTextPaint.measureText(data);
            mTextSize = mDefaultTextSize;
        }

        // Steps down one pixel at a time and stops at 1 px even if the text still overflows.
        while (textWidth > viewWidth && mTextSize > 1) {
            mTextSize--;
            mTextPaint.setTextSize(mTextSize);
            textWidth = (int) mTextPaint.measureText(data);
        }
        // Calls the superclass directly so the override below does not replace mDefaultTextSize
        // with the shrunken size.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
    }

    public HXTextView setBgColor(int bgColor) {
        mBgColor = bgColor;
        // postInvalidate may be called off the UI thread; the stroke setters below do not trigger
        // a redraw.
        postInvalidate();
        return this;
    }

    public HXTextView setCorner(int corner) {
        mCorner = corner;
        postInvalidate();
        return this;
    }

    public HXTextView setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    public HXTextView setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // Any size set from outside becomes the new default that refitting grows back to.
        mDefaultTextSize = getPaint().getTextSize();
    }

    public HXTextView setTvColor(int color) {
        setTextColor(color);
        return this;
    }

    public HXTextView setTvContent(String content) {
        setText(content);
        return this;
    }
}
