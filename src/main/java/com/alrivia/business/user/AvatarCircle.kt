/*
 * Draws a thin ring just inside the view's bounds on top of the normal view drawing. The ring
 * colour is picked once, at construction, from the theme's day or night mode, so a later theme
 * switch only shows after the view is recreated. The 2dp value only sets how far the ring is
 * inset; the paint's stroke width is never set.
 */
package com.alrivia.business.user

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import unnamed.ThemeResourceManager
import unnamed.dipToPxFloat

class AvatarCircle
@JvmOverloads
constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    val circleWidth = context.dipToPxFloat(2f)
    val paint: Paint = Paint().apply {
        color = if (ThemeResourceManager.isDayMode()) {
            Color.parseColor("#165dff")
        } else {
            Color.parseColor("#3371ff")
        }

        style = Paint.Style.STROKE
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        // A full 360° sweep without the centre, inset by circleWidth on every side, so a 100×100
        // px view at density 2 gets a ring from (4,4) to (96,96).
        canvas.drawArc(circleWidth, circleWidth, width - circleWidth, height - circleWidth, 0f, 360f, false, paint)
    }
}
