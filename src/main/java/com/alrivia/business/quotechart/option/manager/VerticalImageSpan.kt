/*
 * An ImageSpan that centres its drawable on the midpoint of the text glyphs, taken from the
 * paint's font metrics, instead of aligning it to the line's bottom or baseline.
 */
package com.alrivia.business.quotechart.option.manager

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class VerticalImageSpan(drawable: Drawable) : ImageSpan(drawable) {
    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // Draws the drawable centered vertically on the text line
        val fontMetrics = paint.fontMetrics
        // Ascent is negative, so with y=100, ascent=-30 and descent=8 this gives (108+70)/2=89. A
        // 20px-high drawable then gets newTop 79.
        val ceil = (y + fontMetrics.descent + y + fontMetrics.ascent) / 2
        val drawableHeight = drawable.bounds.bottom
        val newTop: Float = ceil - drawableHeight / 2
        canvas.save()
        canvas.translate(x, newTop)
        drawable.draw(canvas)
        canvas.restore()
    }
}
