/*
 * Paints a filled white circle centred in the view with radius half the width, so a square view
 * shows a full disc and a view wider than tall is clipped at top and bottom.
 */
package com.alrivia.business.aime.prompt.avatar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.alrivia.business.aime.R

/**
 * [描述] Ai me 背景
 */

class AimeAvatarBackground @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(
    context, attrs, defStyleAttr
) {
    val paint = Paint()

    init {
        paint.color = resources.getColor(R.color.white, null)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(
            width * 1f / 2,
            height * 1f / 2,
            width * 1f / 2,
            paint
        )
    }
}
