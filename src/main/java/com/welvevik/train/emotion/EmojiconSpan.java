package com.welvevik.train.emotion;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

/**
 * Draws an emoticon picture at a fixed square size, centred on a line of the given text size.
 */
public class EmojiconSpan extends DynamicDrawableSpan {
    private final Drawable drawable;
    private final int size;
    private final int textSize;

    public EmojiconSpan(Context context, Drawable drawable, int size, int alignment, int textSize) {
        super(alignment);
        this.drawable = drawable == null ? new ColorDrawable(0) : drawable;
        this.size = size;
        this.textSize = textSize;
        this.drawable.setBounds(0, 0, size, size);
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int fontHeight = pfm.descent - pfm.ascent;
            // A picture taller than the line grows the line evenly above and below.
            int extra = Math.max(0, size - fontHeight) / 2;
            fm.ascent = pfm.ascent - extra;
            fm.descent = pfm.descent + extra;
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        return size;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     Paint paint) {
        canvas.save();
        int transY;
        if (mVerticalAlignment == ALIGN_BOTTOM) {
            transY = bottom - size;
        } else {
            // Centred on the text of textSize that sits on the baseline y.
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            float scale = textSize > 0 && paint.getTextSize() > 0 ? textSize / paint.getTextSize() : 1f;
            int centre = y + (int) ((fm.descent + fm.ascent) * scale / 2);
            transY = centre - size / 2;
        }
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
