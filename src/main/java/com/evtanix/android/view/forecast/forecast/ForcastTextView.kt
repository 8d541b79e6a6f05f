/*
 * Draws two trend labels only while largeMode is true: the rise text in the theme's rise color
 * just above drawPos and the fall text in the default change color just below it. Both labels are
 * right-aligned near the view's right edge, and the caller sets drawPos before the view redraws.
 */
package com.evtanix.android.view.forecast.forecast

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.alrivia.business.common.utils.LhLogUtils
import com.ellevik.stockscreener.R
import unnamed.StockColorHelper

class ForcastTextView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    companion object {
        private const val horizontalMargin: Int = 10

        private const val textSize: Int = 30
    }

    /**
     * 是否大图模式
     */
    var largeMode: Boolean = false

    /**
     * Baseline anchor in pixels. The up text is drawn 10 px above it and the down text one text
     * size (30 px) below it. The default -1.0 puts the up text's baseline above the top edge.
     */
    var drawPos: Double = -1.0

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (largeMode) {
            LhLogUtils.yuce("onDraw")
            val paint = Paint()
            paint.textSize = textSize.toFloat()
            paint.color = StockColorHelper.getRiseColorForTheme()
            val upStr = context.getString(R.string.forecast_trend_up)
            val downStr = context.getString(R.string.forecast_trend_down)
            // Both labels use the wider measured width, so they share one left edge. For example,
            // a view width of 500 with text widths 60 and 80 places both at x = 500 - 80 - 10 =
            // 410.
            val maxWidth = kotlin.math.max(paint.measureText(upStr), paint.measureText(downStr))
            canvas.drawText(
                upStr, width - maxWidth - horizontalMargin.toFloat(), drawPos.toFloat() - 10, paint
            )
            paint.color = StockColorHelper.getDefaultChangeColor()
            canvas.drawText(
                downStr,
                width - maxWidth - horizontalMargin.toFloat(),
                drawPos.toFloat() + textSize,
                paint
            )
        }

    }
}
