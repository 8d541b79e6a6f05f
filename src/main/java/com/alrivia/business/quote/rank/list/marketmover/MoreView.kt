/*
 * Draws a right-pointing filled triangle across the view's full bounds in a fixed blue, over
 * whatever the base View draws. The companion factory builds one with RelativeLayout params, so
 * those rules only take effect when the view is added to a RelativeLayout. show() stores the flag
 * and invalidates, so the next draw() either adds or leaves out the triangle.
 */
package com.alrivia.business.quote.rank.list.marketmover

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

class MoreView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val path = Path()

    /**
     * Public, so callers can change the fill color; a change shows up on the next redraw.
     */
    val paint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#165dff")
    }
    private var show = true

    companion object {
        fun of(context: Context, height: Int, width: Int, rightMargin: Int): MoreView {
            val moreView = MoreView(context)
            val layoutParams = RelativeLayout.LayoutParams(width, height)
            layoutParams.rightMargin = rightMargin
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
            moreView.layoutParams = layoutParams
            return moreView
        }
    }

    /**
     * The triangle is drawn after super.draw, so it sits on top of any background.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (show) {
            // The same Path object is reused on every draw, so it must be reset first or earlier
            // triangles would pile up in it.
            path.reset()
            path.lineTo(0f, 0f)
            // 2.toFloat() binds before the division, so this is height / 2f; for a 20×31 view the
            // tip lands at (20, 15.5).
            path.lineTo(width.toFloat(), height / 2.toFloat())
            path.lineTo(0f, height.toFloat())
            path.close()
            canvas.drawPath(path, paint)
        }
    }

    /**
     * 控制显示/隐藏
     */
    fun show(isShow: Boolean) {
        show = isShow
        invalidate()
    }
}
