/*
 * Paints a single-colour capsule that fills the view; update swaps the colour and redraws, and a
 * null colour is ignored without a redraw.
 */
package com.alrivia.business.firstpage.component.dapangaikuang.widgts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet

import com.landevex.skinwidget.base.SkinView

import kotlin.jvm.JvmOverloads

class IndexLegend @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SkinView(context, attrs, defStyleAttr) {
    var color = Color.parseColor("#3271ff")

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val h: Float = height * 1f
        val w: Float = width * 1f
        val p = Paint()
        p.color = color
        // Two end circles of radius h/2 are joined by a rectangle between their centres. A 40×10
        // view gets circles at x=5 and x=35 and a rectangle from 5 to 35.
        canvas.drawCircle(h / 2, h / 2, h / 2, p)
        canvas.drawRect(RectF(h / 2, 0f, w - h / 2, h), p)
        canvas.drawCircle(w - h / 2, h / 2, h / 2, p)
    }

    fun update(c: Int?) {
        if (c == null) return
        color = c
        invalidate()
    }
}
