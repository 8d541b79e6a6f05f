/*
 * Draws a horizontal bar split into two colored segments: the left one sized by the bid share of
 * bid plus ask, the right one filling the rest, with the colors chosen by isCrypto. update stores
 * new totals and requests a redraw.
 */
package com.alrivia.business.firstpage.component.askbid

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import com.landevex.skinwidget.base.SkinView

import kotlin.jvm.JvmOverloads

import unnamed.StockColorHelper

class AskBidPb @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinView(context, attrs, defStyleAttr) {
    var askNum = 100.0
    var bidNum = 100.0
    var isCrypto = false

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val paint = Paint()
        // Sets the left segment's width: with bid 300, ask 100 and width 400 it is 300. When both
        // totals are zero, the split falls at the middle.
        val d = if (bidNum + askNum == 0.0) width / 2.0 else 1.0f * bidNum / (bidNum + askNum) * width
        paint.color = if (isCrypto) StockColorHelper.getFallColor() else StockColorHelper.getRiseColorForTheme()
        canvas.drawRect(0.0f, 0.0f, d.toFloat(), height.toFloat(), paint)
        paint.color = if (isCrypto) StockColorHelper.getRiseColor() else StockColorHelper.getDefaultChangeColor()
        canvas.drawRect(d.toFloat(), 0.0f, width.toFloat(), height.toFloat(), paint)
    }

    fun update(sell: Double?, buy: Double?) {
        // If either value is null, both totals stay unchanged and no redraw is requested.
        if (sell == null || buy == null) {
            return
        }
        this.askNum = sell
        this.bidNum = buy
        invalidate()
    }
}
