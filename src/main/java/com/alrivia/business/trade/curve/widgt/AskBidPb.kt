/*
 * Draws a two-part horizontal bar: the left part is in the rise color and sized by the bid's share
 * of bid plus ask, and the right part is in the change color and fills the rest, with a PADDING
 * gap between them. Callers pass both values through update, which triggers a redraw.
 */
package com.alrivia.business.trade.curve.widgt

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import com.landevex.skinwidget.base.SkinView
import unnamed.DensityUtils
import unnamed.StockColorHelper

class AskBidPb @JvmOverloads constructor(
    context: Context?, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : SkinView(context, attributeSet, defStyleAttr) {
    var askNum: Double = 100.0
    var bidNum: Double = 100.0

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val paint = Paint()
        // Example: bid 30, ask 70 and width 203 with PADDING 3 give buyGap 0.3 × 200 = 60. When
        // both values are zero, the bar splits evenly instead of dividing by zero.
        val buyGap = if (bidNum + askNum == 0.0) (width - PADDING) / 2.0 else bidNum * 1.0 / (bidNum + askNum) * (width - PADDING)
        paint.color = StockColorHelper.getRiseColorForTheme()
        canvas.drawRect(0f, 0f, buyGap.toFloat(), height.toFloat(), paint)
        paint.color = StockColorHelper.getDefaultChangeColor()
        canvas.drawRect(
            (buyGap.toFloat() + PADDING),
            0f,
            width.toFloat(),
            height.toFloat(),
            paint
        )
    }

    fun update(askNum: Double, bidNum: Double) {
        this.askNum = askNum
        this.bidNum = bidNum
        invalidate()
    }

    companion object {
        var PADDING = DensityUtils.dp2px(3f)
    }
}
