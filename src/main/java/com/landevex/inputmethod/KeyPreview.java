/*
 * A text view used as a key preview: it is themed on inflate and on every attach, and when it
 * shows only a bottom icon with no text it shifts its drawing upward.
 */
package com.landevex.inputmethod;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.ColorResourceIds;
import unnamed.DimenRes;
import unnamed.DrawableRes;
import unnamed.ThemeResourceManager;

public class KeyPreview extends TextView {

    public KeyPreview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public KeyPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void applyStyle() {
        setBackgroundResource(ThemeResourceManager.getThemedDrawable(getContext(), DrawableRes.key_preview_border));

        setTextColor(ThemeResourceManager.getThemedColor(getContext(), ColorResourceIds.input_key_label_color));

        int height = getResources().getDimensionPixelSize(DimenRes.input_new_key_height);
        // Width comes from the key-height dimension, so the preview is as wide as that configured
        // height.
        setWidth(height);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        applyStyle();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        applyStyle();
    }

    @Override
    public void onDraw(Canvas canvas) {

        Drawable drawables[] = getCompoundDrawables();
        // Index 3 of getCompoundDrawables is the bottom drawable, in left, top, right, bottom
        // order.
        Drawable bottomDrawable = drawables[3];
        if (null != bottomDrawable && getText().toString().isEmpty()) {
            int topMargin = getCompoundDrawablePadding() + bottomDrawable.getIntrinsicHeight();
            // Shifts up by half the height left after padding and icon: height 120, padding 10 and
            // icon 40 give topMargin 50 and a 35 px upward shift.
            canvas.translate(0, -(getHeight() - topMargin) / 2f);
        }
        super.onDraw(canvas);
    }
}
