/*
 * Draws a filled triangle that points up for RISE, down for FALL and is absent for any other
 * direction. Both triangles are rebuilt inside the padded area whenever the size changes.
 * setDirectAndColor chooses which one onDraw paints and its fill color, then requests a redraw.
 */
package com.global.oem.curve.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt

class QuoteDirectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT = 0
        const val RISE = 1
        const val FALL = -1
    }

    private val paint by lazy {
        Paint().apply {
            isDither = true
            isAntiAlias = true
            style = Paint.Style.FILL_AND_STROKE
        }
    }
    private val risePath = Path()
    private var fallPath = Path()
    /**
     * Starts at DEFAULT, so nothing is drawn until setDirectAndColor is called with RISE or FALL.
     */
    private var direction = DEFAULT

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val path = when (direction) {
            RISE -> risePath
            FALL -> fallPath
            else -> null
        }
        path?.let { canvas.drawPath(it, paint) }
    }

    // Rise is an upward triangle, fall a downward one, both within the padded area.
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Example: width 20 with 2px padding on each side gives 2 + 16 / 2 = 10, the middle of the
        // padded area.
        val centerX = paddingLeft + (w - paddingLeft - paddingRight) / 2f
        risePath.reset()
        risePath.moveTo(centerX, paddingTop.toFloat())
        risePath.lineTo((w - paddingRight).toFloat(), (h - paddingBottom).toFloat())
        risePath.lineTo(paddingLeft.toFloat(), (h - paddingBottom).toFloat())
        risePath.close()
        fallPath.reset()
        fallPath.moveTo(paddingLeft.toFloat(), paddingTop.toFloat())
        fallPath.lineTo((w - paddingRight).toFloat(), paddingTop.toFloat())
        fallPath.lineTo(centerX, (h - paddingBottom).toFloat())
        fallPath.close()
    }

    fun setDirectAndColor(direct: Int, @ColorInt color: Int) {
        direction = direct
        paint.color = color
        invalidate()
    }
}
