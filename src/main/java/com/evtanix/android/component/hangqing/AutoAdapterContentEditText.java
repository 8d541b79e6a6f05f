/*
 * Editable text field that shrinks its font so the current input fits the width inside its left
 * and right padding, rechecking on every draw. defaultTextSize is read once from the paint at
 * construction. It is both the size the text grows back to and its upper limit, and since
 * setTextSize is not overridden here, later size changes do not move it.
 */
package com.evtanix.android.component.hangqing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;

import unnamed.LogUtil2;

/**
 * 实现文字自适应宽度的输入框
 */
public class AutoAdapterContentEditText extends AppCompatEditText {
    public Paint paint;
    public float textSize;

    public float defaultTextSize;

    public AutoAdapterContentEditText(Context context) {
        super(context);
        initData();
    }

    public AutoAdapterContentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    public AutoAdapterContentEditText(Context context, AttributeSet attrs,
                                      int defStyle) {
        super(context, attrs, defStyle);
        initData();
    }

    public final void initData() {
        defaultTextSize = getPaint().getTextSize();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The whole current input, typed characters included, is measured on each draw.
        refitText(getText().toString(), this.getWidth());
        super.onDraw(canvas);
    }

    public final void refitText(String text, int textWidth) {
        if (textWidth > 0 && text != null) {
            // A fresh Paint copy on each call keeps the trial sizes off the paint used for
            // drawing.
            paint = new Paint();
            paint.set(this.getPaint());
            int targetWidth = textWidth - this.getPaddingLeft()
                    - this.getPaddingRight();
            int textHeight = (int) paint.measureText(text);

            // Go back to the default size if the text fits and the current size is smaller
            textSize = getTextSize();
            if (textHeight < targetWidth && textSize < defaultTextSize) {
                paint.setTextSize(defaultTextSize);
                textHeight = (int) paint.measureText(text);
                textSize = defaultTextSize;
            }

            // Until the text fits within the view, incrementally try smaller sizes, down to 1px
            while (textHeight > targetWidth && textSize > 1) {
                --textSize;
                paint.setTextSize(textSize);
                textHeight = (int) paint.measureText(text);
            }

            // With text measuring 500px and a target of 400px, the size ends at the first
            // whole-pixel step where the measured width is 400px or less.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // Warning only; the layout is not changed.
        if (params != null && params.width != ViewGroup.LayoutParams.MATCH_PARENT) {
            LogUtil2.warn("AutoAdapterContentEditText",
                    "AutoAdaptContentTextView need set width is LayoutParams.MATCH_PARENT or set the exact Width");
        }
    }
}
