/*
 * Shrinks a text view's font in whole-pixel steps, from a default size down to a floor, until the
 * text fits the view's width inside its padding. Refitting runs when the width changes and
 * whenever the text changes, and both paths go through refitText. That method does nothing until a
 * minimum is set and the default size is above it, so both setters must be called first.
 */
package com.zenvivo.android.b2c.dslrender.components.text;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class AutoScaleTextView extends AppCompatTextView {
    private float defaultTextSize;
    private float minTextSize = 0;
    private Paint textPaint;

    public AutoScaleTextView(Context context) {
        this(context, null);
    }

    public AutoScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoScaleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldWidth, int oldHeight) {
        if (w != oldWidth) {
            if (getText() != null) {
                refitText(getText().toString(), w);
            }
        }
    }

    @Override
    public void onTextChanged(final CharSequence text, final int start,
                              final int before, final int after) {
        if (text != null) {
            refitText(text.toString(), this.getWidth());
        }
    }

    public void setDefaultTextSize(float size) {
        defaultTextSize = size;
    }

    public void setMinTextSize(float size) {
        minTextSize = size;
    }

    /**
     * Skips when the width is unknown, the text is empty, no minimum is set, or the default is not
     * above the minimum. Example: with default 20 px and minimum 12 px, text too wide at 20 and 19
     * but fitting at 18 gets size 18; text that never fits ends at 12.
     */
    private void refitText(@Nullable String text, int textWidth) {
        if (textWidth <= 0 || text == null || text.length() == 0 ||
                minTextSize == 0 || defaultTextSize <= minTextSize) {
            return;
        }

        if (textPaint == null) {
            textPaint = new Paint();
        }

        int targetWidth = textWidth - this.getPaddingLeft()
                - this.getPaddingRight();
        // Measures with a copy of the view's paint, so the trial sizes never touch the paint the
        // view draws with.
        textPaint.set(this.getPaint());

        // Shrink one pixel at a time until the text fits, never below the minimum size
        float size = defaultTextSize;
        while (size > minTextSize) {
            textPaint.setTextSize(size);
            if (textPaint.measureText(text) > targetWidth) {
                size--;
            } else {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                return;
            }
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSize);
    }
}
