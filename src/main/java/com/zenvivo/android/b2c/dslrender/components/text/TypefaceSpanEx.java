/*
 * Applies a given Typeface to a text range for both drawing and measuring, so measured width
 * matches drawn glyphs. A null typeface leaves the paint unchanged. Any bold or italic style the
 * paint's current typeface has but the new one lacks is simulated with fake bold or a -0.25 skew.
 */
package com.zenvivo.android.b2c.dslrender.components.text;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class TypefaceSpanEx extends MetricAffectingSpan {
    private final Typeface typeface;

    public TypefaceSpanEx(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyCustomTypeFace(ds, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyCustomTypeFace(paint, typeface);
    }

    private static void applyCustomTypeFace(Paint paint, Typeface tf) {
        if (tf == null) {
            return;
        }
        int oldStyle;
        Typeface old = paint.getTypeface();
        if (old == null) {
            oldStyle = 0;
        } else {
            oldStyle = old.getStyle();
        }

        // Styles present on the old typeface but not on tf. For example, an old BOLD_ITALIC with
        // an ITALIC tf leaves BOLD, which is faked.
        int fakeStyle = oldStyle & ~tf.getStyle();
        if ((fakeStyle & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fakeStyle & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(tf);
    }
}
