/*
 * Shrinks the font of a shape-styled text view until its text fits the width left after padding
 * and side drawables, and rechecks this on every draw. Each onDraw may first re-span bracketed
 * text, then calls refitText, which measures with a reusable copy of the view's paint.
 * defaultTextSize is the size the text grows back to. It is captured at construction and refreshed
 * by every outside setTextSize call, while refitText's own size changes bypass that refresh.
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

import com.landevex.skinshapewidget.view.ShapeTextView;

import unnamed.LogUtil2;

/**
 * ShapeTextView组件 实现文字自适应宽度
 */
public class AutoAdaptContentShapeTextView extends ShapeTextView {
    public Paint paint;
    public float textSize;

    public float defaultTextSize;

    public boolean splitBrackets = false;

    public float getDefaultTextSize() {
        return defaultTextSize;
    }

    public AutoAdaptContentShapeTextView(Context context) {
        super(context);
        initData();
    }

    public AutoAdaptContentShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    public AutoAdaptContentShapeTextView(Context context, AttributeSet attrs,
                                         int defStyle) {
        super(context, attrs, defStyle);
        initData();
    }

    public AutoAdaptContentShapeTextView(Context context, boolean splitBrackets) {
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
            // With splitBrackets set and both '(' and ')' present, the part before the first '('
            // gets 77% of defaultTextSize and the rest gets 60%, truncated to whole pixels. With a
            // default of 40px that is 30px and 24px. The spanned copy replaces the view's text
            // before it is measured.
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
            // Width available for glyphs: for a 300px view with 10px padding per side, no
            // drawables and zero drawable padding, targetWidth is 280. The drawable padding is
            // subtracted once even when no drawable is set.
            int targetWidth = textWidth - this.getPaddingLeft() - this.getPaddingRight() - getCompoundDrawablePadding() - dLeftW - dRightW;
            int textHeight = (int) paint.measureText(text);

            // Go back to the default size if the text fits and the current size is smaller
            textSize = getTextSize();
            // This branch runs only when the measured width is strictly below the target. The size
            // is first reset to the default, and the loop below shrinks it again if the text no
            // longer fits at that size.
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

            // Calls the superclass setter so the override below does not overwrite defaultTextSize
            // with the shrunk size, which would stop the view from ever growing back.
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
        // Only logs. Any width other than MATCH_PARENT, WRAP_CONTENT included, triggers the
        // warning.
        if (params != null && params.width != ViewGroup.LayoutParams.MATCH_PARENT) {
            LogUtil2.warn("AutoAdaptContentTextView",
                    "AutoAdaptContentTextView need set width is LayoutParams.MATCH_PARENT or set the exact Width");
        }
    }

}
