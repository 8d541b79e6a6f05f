/*
 * Draws a rounded, outlined box with a small centred tag label, followed by the span's text in a
 * larger size. Every box measure derives from one dimension resource: radius sets the corner
 * radius, the stroke (half of it) and the box width (nine times it). getSize reserves the box, a
 * 2.5-radius gap and the text measured at textSize, and draw places the text at that same offset.
 */
package com.welvevik.train.common.textstyle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import com.welvevik.train.R
import com.welvevik.train.utils.dimensionPixels
import kotlin.math.roundToInt

class TagEditorToolSpan(val context: Context, val tag: CharSequence) : ReplacementSpan() {
    private val radius = context.dimensionPixels(R.dimen.tg_def_360dp_of_2).toFloat()
    /**
     * Example: a radius of 4 px gives a 36 px box.
     */
    private val rectWidth = radius * 9
    private val tagSize = context.dimensionPixels(R.dimen.tg_font_9sp).toFloat()
    private val textSize = context.dimensionPixels(R.dimen.tg_font_12sp).toFloat()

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
        text ?: return
        // The stroke width is saved because the caller's paint is shared, and it is restored
        // before any text is drawn.
        val oldStrokeWidth = paint.strokeWidth
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = radius / 2
        canvas.drawRoundRect(
            RectF(
                x + radius / 2f - 1,
                top + radius / 2f - 1,
                x + rectWidth - radius / 2f + 1,
                top + 8 * radius - radius / 2f
            ),
            radius,
            radius,
            paint
        )

        paint.textSize = tagSize
        paint.style = Paint.Style.FILL
        paint.strokeWidth = oldStrokeWidth
        canvas.drawText(
            tag.toString(),
            x + (rectWidth - paint.measureText(tag, 0, tag.length)) / 2f,
            y - (textSize - tagSize) / 2f,
            paint
        )

        paint.textSize = textSize
        canvas.drawText(
            text.subSequence(start, end).toString(),
            x + rectWidth + radius * 2 + radius / 2f,
            y.toFloat(),
            paint
        )
    }

    /**
     * Measures with a copy of the paint so the caller's text size stays unchanged. fm is left as
     * it is, so the line height comes from the paint.
     */
    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int = (radius * 2 + radius / 2f + rectWidth +
        Paint(paint).apply { textSize = this@TagEditorToolSpan.textSize }.measureText(text, start, end)).roundToInt()
}
