/*
 * Replaces a text range with an optional drawable and, when drawText is set, the range's own text
 * in a chosen colour, optionally cut to a width budget. getSize reserves left padding, drawable
 * width and right padding plus the measured, possibly ellipsized text, and draw places them in the
 * same order. Both methods must compute the text width the same way, or the drawn text and the
 * reserved space drift apart.
 */
package com.welvevik.train.common.textstyle

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt
import com.welvevik.train.utils.asColorInt
import kotlin.math.roundToInt

class TagDrawableSpan(
    val drawable: Drawable?,
    val drawText: Boolean = false,
    val width: Int = 0,
    val height: Int = 0,
    val left: Int = 0,
    val right: Int = 0,
    @ColorInt val color: Int = "#3A75F6".asColorInt(),
    val ellipsize: Float = 0f,
    val onClick: (() -> Unit)? = null,
    /** Moves the drawable down by this many pixels. */
    val top: Int = 0
) : ReplacementSpan() {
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
        // With null text nothing is drawn at all, not even the drawable.
        text ?: return

        drawable?.apply {
            // Centres the drawable on the text's vertical middle, y + (ascent + descent) / 2, then
            // shifts it down by top. Example: ascent -30, descent 8, height 20 gives a top of y -
            // 21 and a bottom of y - 1.
            setBounds(
                left + x.toInt(), ((paint.ascent() + paint.descent() - height)
                    .toInt() / 2) + y + this@TagDrawableSpan.top, left + x.toInt() + width, ((paint.ascent() + paint.descent() + height)
                    .toInt() / 2) + y + this@TagDrawableSpan.top
            )
            draw(canvas)
        }

        if (!drawText) return

        // The shared paint keeps this colour after the call.
        paint.color = color
        // ellipsize is the whole width budget, so the text gets what is left after left + width +
        // right. Example: a budget of 200 with 10 + 24 + 6 leaves 160 pixels.
        if (ellipsize > 0f) {
            canvas.drawText(
                TextUtils.ellipsize(
                    text.subSequence(start, end).toString(),
                    paint as? TextPaint,
                    ellipsize - (left + width + right),
                    TextUtils.TruncateAt.END
                ).toString(), x + left + width + right, y.toFloat(), paint
            )
        } else {
            canvas.drawText(
                text.subSequence(start, end).toString(),
                x + left + width + right,
                y.toFloat(),
                paint
            )
        }
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int = paint.fontMetrics?.also { fontMetrics ->
        fm?.ascent = fontMetrics.ascent.toInt()
        fm?.descent = fontMetrics.descent.toInt()
        fm?.bottom = fontMetrics.bottom.toInt()
        fm?.top = fontMetrics.top.toInt()
        fm?.leading = fontMetrics.leading.toInt()
    }.let {
        when {
            // Without text, only the padding and the drawable width are reserved.
            !drawText -> left + width + right
            // Repeats the ellipsize step from draw so the reserved width equals the width of the
            // drawn string.
            ellipsize > 0f -> left + width + right + TextUtils.ellipsize(
                text?.subSequence(start, end).toString(),
                paint as? TextPaint,
                ellipsize - (left + width + right),
                TextUtils.TruncateAt.END
            ).toString().let { ellipsized ->
                paint.measureText(ellipsized, 0, ellipsized.length)
            }.roundToInt()
            else -> (left + width + right) + paint.measureText(text, start, end).roundToInt()
        }
    }
}
