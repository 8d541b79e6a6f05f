/*
 * Draws a small filled triangle pointing upward, 10 dp wide and 6 dp tall. It is white by default
 * and turns dark after notifyDarkTheme. onMeasure forces the view to exactly the triangle's size,
 * and onDraw traces the triangle from bottom-left to bottom-right to the top center.
 */
package com.zenvivo.ocrlib.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import unnamed.DisplayUtils
import unnamed.R

class SharpView : View {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val paint = Paint()
    private val path = Path()

    // 三角形的宽度
    private var width = DisplayUtils.dpToPx(context, 10f)

    // 三角形的高度
    private var height = DisplayUtils.dpToPx(context, 6f)

    init {
        paint.color = ContextCompat.getColor(context, R.color.hx_scan_white)
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
    }

    fun notifyDarkTheme() {
        paint.color = ContextCompat.getColor(context, R.color.hx_scan_color_2b2b2b)
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        path.moveTo(0f, height.toFloat())
        path.lineTo(width.toFloat(), height.toFloat())
        // The apex sits at width / 2 using integer division, so a 25 px width puts it at x = 12.
        path.lineTo((width / 2).toFloat(), 0f)
        path.close()
        canvas?.drawPath(path, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Replaces the size computed by super with the fixed triangle size, so the parent's
        // measure specs cannot stretch it.
        setMeasuredDimension(width, height)
    }
}
