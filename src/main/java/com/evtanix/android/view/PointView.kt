/*
 * Draws one filled, anti-aliased circle of pointRadius centred in the view. Nothing is drawn while
 * the radius is not positive or the colour is 0, which is fully transparent.
 */
package com.evtanix.android.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class PointView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    private val mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * These are plain properties with no invalidate, so callers must redraw after changing them.
     */
    var pointRadius = 0
    var pointColor = 0

    init {
        mPaint.style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (pointRadius > 0 && pointColor != 0) {
            mPaint.color = pointColor
            // Draw the pointView on the canvas.
            canvas.drawCircle(width / 2f, height / 2f, pointRadius.toFloat(), mPaint)
        }
    }

}
