/*
 * Extends ImageSpan with margins and two extra vertical alignments, top and center, which it sizes
 * and draws itself. Baseline and bottom alignment fall back to ImageSpan, with the margins added
 * to the drawing position and the width. getSize rewrites the line's font metrics so the drawable
 * fits, and draw translates the canvas to the matching offset. Both methods read the drawable
 * through a weakly held cache, and line height and spacing matter only for the custom alignments
 * in draw.
 */
package com.zenvivo.android.b2c.dslrender.components.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public class ImageSpanEx extends ImageSpan {
    public static final int ALIGN_TOP = 2;
    public static final int ALIGN_CENTER = 3;
    private WeakReference<Drawable> mDrawableRef;
    private int marginRight = 0;
    private int marginLeft = 0;
    private int marginTop = 0;
    private int marginBottom = 0;
    private float lineHeight = 0f;
    private float lineSpacing = 0f;

    public ImageSpanEx(@NonNull Drawable d) {
        super(d, ALIGN_BASELINE);
    }

    public ImageSpanEx(@NonNull Drawable d, int verticalAlignment) {
        super(d, verticalAlignment);
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public void setMargin(int left, int top, int right, int bottom) {
        this.marginLeft = left;
        this.marginTop = top;
        this.marginRight = right;
        this.marginBottom = bottom;
    }


    /**
     * Fills only sides still at zero, so sides already set by the four-argument overload keep
     * their values.
     */
    public void setMargin(int margin) {
        marginLeft =
                marginLeft == 0 ? margin : marginLeft;
        marginTop =
                marginTop == 0 ? margin : marginTop;
        marginRight =
                marginRight == 0 ? margin : marginRight;
        marginBottom =
                marginBottom == 0 ? margin : marginBottom;
    }

    /**
     * Returns the weakly held drawable, fetching it again from getDrawable when none is cached or
     * it has been collected.
     */
    private Drawable getCachedDrawable() {
        WeakReference<Drawable> wr = mDrawableRef;
        Drawable d = null;

        if (wr != null)
            d = wr.get();

        if (d == null) {
            d = getDrawable();
            mDrawableRef = new WeakReference<Drawable>(d);
        }

        return d;
    }


    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (mVerticalAlignment != ALIGN_BASELINE && mVerticalAlignment != ALIGN_BOTTOM) {
            Drawable b = getCachedDrawable();
            canvas.save();

            int transY = 0;

            // Line spacing is only compensated when the canvas is taller than one and a half lines
            int add = (lineHeight * 1.5) < canvas.getHeight() ? (int) lineSpacing : 0;
            if (mVerticalAlignment == ALIGN_TOP) {
                // Example: top 100, marginTop 4 and add 6 place the drawable's origin at y 98.
                transY = top + marginTop - add;
            } else if (mVerticalAlignment == ALIGN_CENTER) {
                // Centers the drawable in the line box with half the spacing compensation; e.g.
                // top 0, bottom 60, drawable height 40 and add 0 give 10.
                transY = (bottom - top - b.getBounds().height() - add) / 2 + top;
            }

            canvas.translate(x + marginLeft, transY);
            b.draw(canvas);
            canvas.restore();
        } else {
            // The left margin shifts the image right and the bottom margin raises the edge it
            // aligns to.
            super.draw(canvas, text, start, end, x + marginLeft, top, y, bottom - marginBottom, paint);
        }
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        if (mVerticalAlignment != ALIGN_BASELINE && mVerticalAlignment != ALIGN_BOTTOM) {
            Drawable d = getCachedDrawable();
            Rect rect = d.getBounds();

            if (fm != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                int fontHeight = fmPaint.bottom - fmPaint.top;
                int drHeight = rect.height();

                // Example: drawable 40 and font 20 give centerY 10 and ascent -30, so the line
                // spans 40 px around the text.
                int centerY = drHeight / 2 - fontHeight / 2;
                if (mVerticalAlignment == ALIGN_TOP) {
                    // Top alignment puts the whole drawable above the baseline and leaves font
                    // height minus drawable height as the descent.
                    fm.ascent = fm.top = -drHeight;
                    fm.bottom = fm.descent = fontHeight - drHeight;
                } else {
                    fm.ascent = fm.top = -(drHeight / 2 + fontHeight / 2);
                    fm.descent = centerY;
                    fm.bottom = centerY;
                }
            }
            // Width is the drawable's right bound plus both margins, so the following text starts
            // after the right margin.
            return rect.right + marginRight + marginLeft;
        }

        return super.getSize(paint, text, start, end, fm) + marginRight + marginLeft;
    }
}
