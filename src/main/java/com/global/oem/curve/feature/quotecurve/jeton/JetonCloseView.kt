/*
 * Custom view that draws an X from corner to corner. Two diagonal lines are stroked with an
 * anti-aliased paint whose width follows the screen density.
 */
package com.global.oem.curve.feature.quotecurve.jeton

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.zenvivo.android.b2c.libandroid.wvb_curve.R

class JetonCloseView constructor(
  context: Context?,
  attrs: AttributeSet?
) : View(context, attrs) {

  private var paint: Paint?
  private var marginPx: Float

  init {
    paint = Paint().apply {
      color = resources.getColor(R.color.jeton_label_profit_black)
      // Density is pixels per dp, so the stroke is 1dp wide, for example 3px at density 3.
      strokeWidth = resources.displayMetrics.density
      style = Paint.Style.STROKE
      isAntiAlias = true
      color = resources.getColor(R.color.jeton_label_profit_black)
    }
    marginPx = resources.getDimensionPixelSize(R.dimen.dp_16).toFloat()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    // Lines are inset 2px from every edge. A 48x48 view draws from (2,2) to (46,46) and from
    // (2,46) to (46,2).
    val startX = 2f
    val startY = 2f
    val endX = width - 2f
    val endY = height - 2f
    paint?.let { canvas.drawLine(startX, startY, endX, endY, it) }
    paint?.let { canvas.drawLine(startX, endY, endX, startY, it) }
  }
}
