/*
 * Draws a bar in three slanted segments sized by the down, zero and up counts, with round ends in
 * the change and rise colours. update stores the counts and invalidates, and draw recomputes all
 * the geometry from them and the view size on each pass.
 */
package com.alrivia.business.firstpage.component.dapangaikuang.widgts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet

import com.alrivia.business.R
import com.landevex.skinwidget.base.SkinView

import kotlin.jvm.JvmOverloads

import unnamed.StockColorHelper
import unnamed.ThemeResourceManager

class OneDayPb @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SkinView(context, attrs, defStyleAttr) {
    var up = 100
    var down = 100
    var zero = 100
    var padding = 10
    var triangleSize = 20

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val h: Float = height * 1f
        val p = Paint()
        p.color = StockColorHelper.getDefaultChangeColor()
        canvas.drawCircle(h / 2, h / 2, h / 2, p)

        var path: Path = Path()
        path.moveTo(h / 2, 0f)
        path.lineTo(h / 2, h)
        // The local width shadows the view's own, hence this.width below. It is down's share of
        // the view width minus two paddings: a 220 px view with 100/100/100 gives 200*100/300 ≈
        // 66.7.
        var width = (this.width - 2 * padding) * 1f * down / (up + down + zero)
        path.lineTo(width - triangleSize, h)
        path.lineTo(width, 0f)
        path.close()
        canvas.drawPath(path, p)


        p.color = ThemeResourceManager.getThemedColor(context, R.color.lh_color_0)
        // padding also serves as the gap between segments. The zero segment's top edge runs from
        // start to start+width, and its bottom edge is shifted left by triangleSize.
        var start = width + padding
        width = (this.width - 2 * padding) * 1f * zero / (up + this.down + zero)
        var end = start - triangleSize + width
        path = Path()
        path.moveTo(start - triangleSize, h)
        path.lineTo(start, 0f)
        path.lineTo(start + width, 0f)
        path.lineTo(end, h)
        path.close()
        canvas.drawPath(path, p)
        p.color = StockColorHelper.getRiseColorForTheme()

        path = Path()
        // The up segment takes whatever remains up to the right cap, so up only enters through the
        // denominators.
        path.moveTo(end + padding, h)
        path.lineTo(end + padding + triangleSize, 0f)
        path.lineTo(this.width - h / 2, 0f)
        path.lineTo(this.width - h / 2, h)
        path.close()
        canvas.drawPath(path, p)

        canvas.drawCircle(this.width - h / 2, h / 2, h / 2, p)

    }

    fun update(up: Int?, down: Int?, zero: Int?) {
        if (up == null || down == null || zero == null) return
        this.up = up
        this.down = down
        this.zero = zero
        invalidate()
    }
}
