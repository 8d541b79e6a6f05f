/*
 * Fits text to the view's width within configured limits. Each draw resets the size up to
 * minTextSize when the text fits at a smaller size, shrinks it a pixel at a time until it fits,
 * then raises it back to maxTextSize if it fell below. Both limits come from styled attributes.
 * The one-argument constructor reads none, leaving both at 0, which turns off both the reset and
 * the floor.
 */
package com.evtanix.android.component.hangqing;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import unnamed.StyleableAttrIds;

/**
 * 实现文字自适应宽度
 */
public class AutoAdaptContentTextViewWithDefaultSize extends DigitalTextView {
    public final String logTag = "AutoAdaptContentTextViewWithDefaultSize";
    public Paint paint;
    public float textSize;

    // 缩小后字号的下限
    public float maxTextSize;

    // 文字放得下时恢复到的字号
    public float minTextSize;

    public AutoAdaptContentTextViewWithDefaultSize(Context context) {
        super(context);
    }

    public AutoAdaptContentTextViewWithDefaultSize(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public AutoAdaptContentTextViewWithDefaultSize(Context context, AttributeSet attrs,
                                                   int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(context, attrs);
    }

    public final void initAttrs(Context context, AttributeSet attrs) {
        paint = new Paint();
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                StyleableAttrIds.AutoAdaptContentTextViewWithDefaultSize);
        // Index 1 feeds the floor and index 0 feeds the reset size. An absent attribute gives 0.
        maxTextSize = typedArray.getDimension(1, 0);
        minTextSize = typedArray.getDimension(0, 0);
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        refitText(getText().toString(), this.getWidth());
        super.onDraw(canvas);
    }

    /**
     * Resize the text size to fit the specified width
     */
    public final void refitText(String text, int textWidth) {
        if (textWidth > 0 && text != null) {
            paint = new Paint();
            paint.set(this.getPaint());
            // Only left and right padding are subtracted here. Compound drawables are not counted.
            int targetWidth = textWidth - this.getPaddingLeft()
                    - this.getPaddingRight();
            int textHeight = (int) paint.measureText(text);

            // Go back to minTextSize if the text fits and the current size is smaller
            textSize = getTextSize();
            if (textHeight < targetWidth && textSize < minTextSize) {
                paint.setTextSize(minTextSize);
                textHeight = (int) paint.measureText(text);
                textSize = minTextSize;
            }

            // Until the text fits within the view, incrementally try smaller sizes
            while (textHeight > targetWidth && textSize > 1) {
                --textSize;
                paint.setTextSize(textSize);
                textHeight = (int) paint.measureText(text);
            }

            // The floor wins over fitting. With maxTextSize at 20px and a loop result of 15px, the
            // text is set at 20px and may then be wider than the view.
            if (textSize < maxTextSize) {
                textSize = maxTextSize;
            }

            // Uses the public setTextSize, which this class does not override, so neither stored
            // limit changes.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

}
