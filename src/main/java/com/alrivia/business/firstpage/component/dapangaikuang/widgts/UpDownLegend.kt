/*
 * Draws a two-band legend swatch, color1 over color2, with each band rounded only on its outer
 * corners. update sets the radius and both colours together and redraws, and it ignores the call
 * if any of them is null.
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

class UpDownLegend @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SkinView(context, attrs, defStyleAttr) {
    var round = 2f
    var color1 = Color.parseColor("#2fc9a5")
    var color2 = Color.parseColor("#23656a")

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val h: Float = height * 1f
        val w: Float = width * 1f
        val p = Paint()
        p.color = color1
        canvas.drawRoundRect(RectF(0f, 0f, w, h / 2), round, round, p)
        // This square rect covers the round rect's lower corners, so the top band stays rounded
        // only at the top; with h=20 and round=2 it squares y 2..10.
        canvas.drawRect(RectF(0f, round, w, h / 2), p)
        p.color = color2
        canvas.drawRoundRect(RectF(0f, h / 2, w, h), round, round, p)
        // The bottom band is mirrored, so only its lower corners stay round.
        canvas.drawRect(RectF(0f, h / 2, w, h - round), p)
    }

    fun update(round: Float?, color1: Int?, color2: Int?) {
        if (round == null || color1 == null || color2 == null) {
            return
        }
        this.round = round
        this.color1 = color1
        this.color2 = color2
        invalidate()
    }
}
