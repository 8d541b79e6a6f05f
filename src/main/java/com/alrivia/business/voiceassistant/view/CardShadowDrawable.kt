/*
 * Draws a PaintDrawable shrunk by the shadow radius on every side and reports that radius as extra
 * padding, so the paint's shadow layer fits inside the bounds the drawable was given.
 */
package com.alrivia.business.voiceassistant.view

import android.graphics.Rect
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.shapes.Shape

class CardShadowDrawable : PaintDrawable {

    private var shadowRadius = 0f

    constructor(color: Int) : super(color)

    constructor(shape: Shape) : super() {
        setShape(shape)
    }

    constructor() : super()

    override fun getPadding(padding: Rect): Boolean {
        var maxPadding = super.getPadding(padding)
        if (shadowRadius > 0) {
            padding.left += shadowRadius.toInt()
            padding.right += shadowRadius.toInt()
            padding.top += shadowRadius.toInt()
            padding.bottom += shadowRadius.toInt()
            maxPadding = true
        }
        return maxPadding
    }

    /**
     * The inset uses the radius truncated to Int and ignores dx and dy, so bounds 0,0,100,60 with
     * radius 8.5 become 8,8,92,52. Bounds already set are not re-inset by a later setShadowLayer.
     */
    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(
            left + shadowRadius.toInt(),
            top + shadowRadius.toInt(),
            right - shadowRadius.toInt(),
            bottom - shadowRadius.toInt()
        )
    }

    fun setCornerRadius(
        topLeft: Float = 0f,
        topRight: Float = 0f,
        bottomRight: Float = 0f,
        bottomLeft: Float = 0f
    ) {
        // Each corner gets equal x and y radii, in the top-left, top-right, bottom-right,
        // bottom-left order that setCornerRadii takes.
        val radii = floatArrayOf(
            topLeft, topLeft,
            topRight, topRight,
            bottomRight, bottomRight,
            bottomLeft, bottomLeft
        )
        setCornerRadii(radii)
    }

    fun setShadowLayer(
        radius: Float,
        dx: Float = 0f,
        dy: Float = 0f,
        shadowColor: Int
    ) {
        paint.setShadowLayer(radius, dx, dy, shadowColor)
        shadowRadius = radius
    }
}
