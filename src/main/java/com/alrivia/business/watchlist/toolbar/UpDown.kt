/*
 * Draws a filled triangle that points up when the last value passed to update is positive and down
 * when it is negative. When the value is zero, nothing is drawn. update stores the value and
 * color, then invalidates the view to trigger a redraw.
 */
package com.alrivia.business.watchlist.toolbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import java.math.BigDecimal

class UpDown @JvmOverloads constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val path: Path = Path()
    private val paint: Paint = Paint()
    private var value: BigDecimal = BigDecimal.ZERO

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The path is reset on every draw, so a zero value leaves it empty.
        path.reset()
        when {
            value > BigDecimal.ZERO -> {
                // The apex is at the top centre and the base runs along the bottom edge. For a
                // 20x10 view the points are (10,0), (20,10) and (0,10).
                path.moveTo(width.toFloat() / 2, 0f)
                path.lineTo(width.toFloat(), height.toFloat())
                path.lineTo(0f, height.toFloat())
                path.lineTo(width.toFloat() / 2, 0f)
                path.close()
            }
            value < BigDecimal.ZERO -> {
                // The base runs along the top edge and the apex sits at the bottom centre.
                path.moveTo(0f, 0f)
                path.lineTo(width.toFloat(), 0f)
                path.lineTo(width / 2.toFloat(), height.toFloat())
                path.lineTo(0f, 0f)
                path.close()
            }
        }
        canvas.drawPath(path, paint)
    }

    fun update(value: BigDecimal, color: Int) {
        this.value = value
        this.paint.color = color
        invalidate()
    }
}
