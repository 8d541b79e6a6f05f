/*
 * Draws a column of placeholder rows across the view's whole height, each a circle on the left and
 * a rounded bar filling the rest of the width.
 */
package com.alrivia.business.quote.rank.list.marketmover

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import unnamed.DensityUtils2
import unnamed.ThemeResourceManager

class LoadingView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    /**
     * The fill color is chosen once, at construction, from the day or night mode, so a later mode
     * change is not picked up by this instance.
     */
    val paint = Paint().apply {
        style = Paint.Style.FILL
        color = if (ThemeResourceManager.isDayMode()) Color.parseColor("#F2F2F2") else Color.parseColor("#292929")
    }
    val radius = DensityUtils2.dp(12f)
    val height = DensityUtils2.dp(58f)
    val halfHeight = DensityUtils2.dp(29f)
    val paddingLeft = DensityUtils2.dp(16f)
    val rect = RectF()

    /**
     * Rows repeat every 58dp while their top offset is below the view's height: for a 150dp tall
     * view, rows start at 0, 58 and 116dp, and the last row is clipped.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        var y = 0f
        while (y < bottom - top) {
            canvas.drawCircle(paddingLeft + radius, halfHeight + y, radius, paint)
            // The bar starts after the left padding, the 24dp circle and another 16dp gap, so at
            // 56dp, and it ends 16dp before the right edge.
            rect.set(paddingLeft + 2 * radius + paddingLeft, halfHeight + y - radius, (right - left) - paddingLeft, halfHeight + y + radius)
            canvas.drawRoundRect(rect, radius, radius, paint)
            y += height
        }
    }
}
