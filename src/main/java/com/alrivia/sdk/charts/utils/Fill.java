/*
 * Paints one rectangle with a fill, borrowing the caller's Paint and putting its shader and colour
 * back afterwards so later drawing with that Paint is unaffected.
 */
package com.alrivia.sdk.charts.utils;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * How a bar is filled: one solid colour, or a vertical gradient from startColor (top) to
 * endColor (bottom).
 */
public class Fill {

    private final int startColor;
    private final int endColor;
    private final boolean gradient;

    public Fill(int color) {
        this.startColor = color;
        this.endColor = color;
        this.gradient = false;
    }

    public Fill(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.gradient = true;
    }

    public void fillRect(Canvas c, Paint paint, float left, float top, float right, float bottom) {
        Shader previous = paint.getShader();
        int previousColor = paint.getColor();
        if (gradient) {
            // The gradient runs down the left edge from top to bottom of this rectangle, so it is
            // built anew for each call to match the rectangle's height.
            paint.setShader(new LinearGradient(left, top, left, bottom, startColor, endColor, Shader.TileMode.MIRROR));
        } else {
            // Any leftover shader would override the colour, so it is cleared first.
            paint.setShader(null);
            paint.setColor(startColor);
        }
        c.drawRect(left, top, right, bottom, paint);
        paint.setShader(previous);
        paint.setColor(previousColor);
    }
}
