/*
 * A Drawable that draws one string, centered in its bounds, with a single Paint. Alpha and color
 * filter are applied to that paint. inflate reads text, size and color from XML, defaulting to 12
 * and opaque black. findTextDrawable searches containers and layer lists, so callers can reach a
 * TextDrawable nested in a compound drawable and change its text.
 */
package com.alrivia.graphics.drawable;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.Optional;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.Styleables;

public final class TextDrawable extends Drawable {

    @NonNull
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    @NonNull
    public final RectF textBounds = new RectF();
    @NonNull
    public String text = "";

    public TextDrawable() {
        // Center alignment makes the x passed in draw the horizontal middle of the text rather
        // than its left edge.
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Find the {@link TextDrawable} if exists from the given {@link Drawable}.
     *
     * @param drawable the {@link Drawable}
     * @return the {@link TextDrawable} if exist or {@code null} if not exist
     */
    @Nullable
    public static TextDrawable findTextDrawable(@Nullable Drawable drawable) {
        if (drawable instanceof DrawableContainer) {
            // Only the currently selected child of the container is searched.
            return findTextDrawable(drawable.getCurrent());
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable ld = (LayerDrawable) drawable;
            // Layers are searched from the top down, so the topmost match is returned.
            for (int i = ld.getNumberOfLayers() - 1; 0 <= i; --i) {
                TextDrawable td = findTextDrawable(ld.getDrawable(i));
                if (td != null) {
                    return td;
                }
            }
        } else if (drawable instanceof TextDrawable) {
            return (TextDrawable) drawable;
        }
        return null;
    }

    @NonNull
    public static TypedArray obtainAttributes(@NonNull Resources res,
                                              @Nullable Resources.Theme theme,
                                              @NonNull AttributeSet    set,
                                              @NonNull int[]           attrs) {
        // Without a theme, theme attribute references cannot be resolved, so the plain resource
        // lookup is used.
        return theme == null ? res.obtainAttributes(set, attrs)
                : theme.obtainStyledAttributes(set, attrs, 0, 0);
    }

    public void setText(@NonNull String text) {
        // Unchanged text returns early and skips the redraw.
        if (this.text.equals(text)) {
            return;
        }
        this.text = text;
        invalidateSelf();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Bounds are read again on every draw, so the text follows later setBounds calls.
        textBounds.set(getBounds());
        float x = textBounds.centerX();
        // ascent is negative, so dy is the full height of the text from top to bottom.
        float dy = textPaint.descent() - textPaint.ascent();
        // Centers the ascent-to-descent box vertically. With height 40, ascent -9 and descent 3, y
        // = top + (40-12)/2 + 9, i.e. 23 below the top, is the baseline.
        float y = textBounds.top + (textBounds.height() - dy) / 2 - textPaint.ascent();
        canvas.drawText(text, x, y, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        textPaint.setColorFilter(colorFilter);
    }

    @SuppressWarnings("deprecation")
    @Override
    public int getOpacity() {
        // The result depends on the paint color and on how much of the bounds the glyphs cover.
        return PixelFormat.UNKNOWN;
    }

    @Override
    public int getAlpha() {
        return textPaint.getAlpha();
    }

    @Nullable
    @Override
    public ColorFilter getColorFilter() {
        return textPaint.getColorFilter();
    }

    @Override
    public void inflate(@NonNull Resources  res,
                        @NonNull XmlPullParser parser,
                        @NonNull AttributeSet  set,
                        @Nullable Resources.Theme theme) throws IOException, XmlPullParserException {
        super.inflate(res, parser, set, theme);
        TypedArray array = obtainAttributes(res, theme, set, Styleables.TextDrwable);
        try {
            // getString returns null when the attribute is absent, and the current text is then
            // kept.
            text = Optional.ofNullable(array.getString(Styleables.TextDrwable_text))
                    .orElse(text);
            // The fallback of 12 is used directly as pixels, since getDimension returns pixel
            // values.
            float size = array.getDimension(Styleables.TextDrwable_size, 12);
            textPaint.setTextSize(size);
            // The fallback color is opaque black.
            int color = array.getColor(Styleables.TextDrwable_color, 0xFF000000);
            textPaint.setColor(color);
        } finally {
            array.recycle();
        }
    }
}
