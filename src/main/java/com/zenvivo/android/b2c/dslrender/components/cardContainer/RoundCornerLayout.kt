/*
 * Clips a LinearLayout, including its background and children, to a rectangle with rounded
 * corners. onSizeChanged rebuilds one shared Path from the new width and height, and draw clips
 * the canvas to that path before normal drawing runs, so the shape follows the latest size.
 */
package com.zenvivo.android.b2c.dslrender.components.cardContainer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.LinearLayout

import com.zenvivo.android.b2c.dslRender.R

class RoundCornerLayout : LinearLayout {

    private val path: Path by lazy {
        Path()
    }
    /**
     * Radius in pixels; a new value only takes effect at the next size change, because the path is
     * built there.
     */
    var cornerRadius = resources.getDimension(R.dimen.dp_6)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    /**
     * Traces the outline clockwise from the top-left corner; with w=100, h=40 and radius 6, the
     * top edge runs from x=6 to x=94 between 12 by 12 arc boxes.
     */
    private fun calculateClipPath(w: Int, h: Int) {
        path.reset()
        path.moveTo(0f, cornerRadius)
        path.arcTo(0f, 0f, cornerRadius * 2, cornerRadius * 2, 180f, 90f, false)
        path.lineTo(w - cornerRadius, 0f)
        path.arcTo(w - cornerRadius * 2f, 0f, w.toFloat(), cornerRadius * 2, 270f, 90f, false)
        path.lineTo(w.toFloat(), h - cornerRadius)
        path.arcTo(
            w.toFloat() - cornerRadius * 2, h.toFloat() - cornerRadius * 2, w.toFloat(),
            h.toFloat(), 0f, 90f, false
        )
        path.lineTo(cornerRadius, h.toFloat())
        path.arcTo(0f, h - cornerRadius * 2, cornerRadius * 2, h.toFloat(), 90f, 90f, false)
        path.lineTo(0f, cornerRadius)
    }

    override fun draw(canvas: Canvas?) {
        // Clipping before super.draw confines background, content and children to the rounded
        // shape; a null canvas skips clipping.
        canvas?.clipPath(path)
        super.draw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        calculateClipPath(w, h)
    }
}
