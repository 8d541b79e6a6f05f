/*
 * Draws a dashed horizontal line through the vertical middle of the view. The color is read once
 * from XML in init and fixed into the paint. The path is rebuilt in onSizeChanged and drawn in
 * onDraw, so nothing shows until layout first gives the view a size.
 */
package com.global.oem.curve.setting.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import com.zenvivo.android.b2c.libandroid.wvb_curve.R

import unnamed.DensityUtils

class DashedLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var lineColor: Int = Color.BLACK
    private val paint: Paint
    private val path = Path()
    private val dashLength = 10f
    private val gapLength = 10f

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DashedLineView)
            lineColor = typedArray.getColor(R.styleable.DashedLineView_lineColor, Color.BLACK)
            typedArray.recycle()
        }

        paint = Paint().apply {
            color = lineColor
            style = Paint.Style.STROKE
            // The stroke width comes from DensityUtils.dpToPx, but the dash and gap intervals
            // below are raw values in canvas pixels and are not converted.
            strokeWidth = DensityUtils.dpToPx(1f)
            pathEffect = DashPathEffect(floatArrayOf(dashLength, gapLength), 0f)
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawPath(path, paint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        path.reset()
        // Integer division picks the center row, so h = 5 gives y = 2. The line spans the full
        // width, from x = 0 to x = w.
        path.moveTo(0f, (h / 2).toFloat())
        path.lineTo(w.toFloat(), (h / 2).toFloat())
    }
}
