/*
 * Fits text to the view's width in the same way as the shape variant, but builds on
 * DigitalTextView, so the text is drawn and measured in the cached digital font. On each draw,
 * onDraw may re-span bracketed text, then refitText measures with a reusable Paint copied from the
 * view's paint and sets a pixel size through the superclass setter. defaultTextSize is the ceiling
 * for growth: it is read from the paint at construction and refreshed by outside setTextSize
 * calls.
 */
package com.evtanix.android.component.hangqing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import unnamed.LogUtil2;

/**
 * 实现文字自适应宽度
 */
public class AutoAdaptContentTextView extends DigitalTextView {
    public Paint paint;
    public float textSize;

    public float defaultTextSize;

    public boolean splitBrackets = false;

    public float getDefaultTextSize() {
        return defaultTextSize;
    }

    public AutoAdaptContentTextView(Context context) {
        super(context);
        initData();
    }

    public AutoAdaptContentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    public AutoAdaptContentTextView(Context context, AttributeSet attrs,
                                    int defStyle) {
        super(context, attrs, defStyle);
        initData();
    }

    public AutoAdaptContentTextView(Context context, boolean splitBrackets) {
        super(context);
        this.splitBrackets = splitBrackets;
        initData();
    }

    public final void initData() {
        defaultTextSize = getPaint().getTextSize();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (null != getText()) {
            // Both brackets must be present, but the split is always at the first '('. Text before
            // it is set at 77% of defaultTextSize and the rest at 60%, so a 30px default gives
            // 23px and 18px.
            if (splitBrackets && getText().toString().contains("(") && getText().toString().contains(")")) {
                SpannableString ssb = new SpannableString(getText());
                int firstBrackets = getText().toString().indexOf("(");
                ssb.setSpan(new AbsoluteSizeSpan((int) (defaultTextSize * 0.77f)), 0, firstBrackets, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new AbsoluteSizeSpan((int) (defaultTextSize * 0.6f)), firstBrackets, getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                setText(ssb, TextView.BufferType.SPANNABLE);
            }
        }
        refitText(getText().toString(), this.getWidth());
        super.onDraw(canvas);
    }

    /**
     * Resize the text size to fit the specified width
     */
    public void refitText(String text, int textWidth) {
        if (textWidth > 0 && text != null) {
            if (paint == null) {
                paint = new Paint();
            }
            paint.set(this.getPaint());
            Drawable[] drawables = getCompoundDrawables();
            Drawable drawableLeft = drawables[0];
            Drawable drawableRight = drawables[2];
            int dLeftW = drawableLeft != null ? drawableLeft.getMinimumWidth() : 0;
            int dRightW = drawableRight != null ? drawableRight.getMinimumWidth() : 0;
            // For a 200px view with 8px padding per side, a 24px left drawable and 4px drawable
            // padding, the target is 200-8-8-4-24 = 156px.
            int targetWidth = textWidth - this.getPaddingLeft() - this.getPaddingRight() - getCompoundDrawablePadding() - dLeftW - dRightW;
            int textHeight = (int) paint.measureText(text);

            // Go back to the default size if the text fits and the current size is smaller
            textSize = getTextSize();
            // The size is only raised when the text is strictly narrower than the target at its
            // current size. The loop below then undoes the raise step by step if the text
            // overflows at the default.
            if (textHeight < targetWidth && textSize < defaultTextSize) {
                paint.setTextSize(defaultTextSize);
                textHeight = (int) paint.measureText(text);
                textSize = defaultTextSize;
            }

            // Until the text fits within the view, incrementally try smaller sizes
            while (textHeight > targetWidth && textSize > 1) {
                --textSize;
                paint.setTextSize(textSize);
                textHeight = (int) paint.measureText(text);
            }

            // Going through super skips this class's override, which would otherwise reset
            // defaultTextSize to the shrunk value.
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        defaultTextSize = getPaint().getTextSize(); // 只要是主动设置的字体大小，需要刷新defaultTextSize字段
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // Logs a warning whenever the width is not MATCH_PARENT. The layout itself is left
        // unchanged.
        if (params != null && params.width != ViewGroup.LayoutParams.MATCH_PARENT) {
            LogUtil2.warn("AutoAdaptContentTextView",
                    "AutoAdaptContentTextView need set width is LayoutParams.MATCH_PARENT or set the exact Width");
        }
    }

}
