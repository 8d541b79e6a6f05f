/*
 * Covers the four corners of the view outside its inscribed ellipse with the page background
 * colour, so whatever lies beneath shows through a round window. onDraw reuses one Path, resetting
 * it, building one corner and filling it, four times over.
 */
package com.alrivia.business.aime.prompt.avatar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.alrivia.business.aime.R

/**
 * [描述] Ai me 前景
 */
class AimeAvatarForground @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(
    context, attrs, defStyleAttr
) {
    val paint = Paint()
    val path = Path()

    init {
        paint.color = resources.getColor(R.color.aime_background_page, null)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width * 1f
        val h = height * 1f
        val rect = RectF(
            0f, 0f, w, h
        )
        path.reset()
        path.moveTo(w / 2, 0f)
        path.lineTo(0f, 0f)
        // r equals h / 2, the left end of the ellipse's horizontal axis.
        val r = height * 1f / 2
        path.lineTo(0f, r)
        // arcTo first adds a straight segment to the arc start, here the already reached (0, h/2),
        // then sweeps 180° to 270° up to (w/2, 0); filling closes the shape, leaving only the
        // top-left corner region.
        path.arcTo(rect, 180f, 90f)
        canvas.drawPath(path, paint)
        path.reset()
        path.moveTo(0f, h / 2)
        path.lineTo(0f, h)
        path.lineTo(w / 2, h)
        path.arcTo(rect, 90f, 90f)
        canvas.drawPath(path, paint)
        path.reset()
        path.moveTo(w / 2, h)
        path.lineTo(w, h)
        path.lineTo(w, h / 2)
        path.arcTo(rect, 0f, 90f)
        canvas.drawPath(path, paint)
        path.reset()
        path.moveTo(w, h / 2)
        path.lineTo(w, 0f)
        path.lineTo(w / 2, 0f)
        path.arcTo(rect, 270f, 90f)
        canvas.drawPath(path, paint)
    }
}
