/*
 * Draws the price-axis labels of one PriceScale in its own View. onDraw first lets chartApi draw
 * its overlay, then paints each price mark's label at its coordinate and, when the scale is
 * visible, gives the label positions to PriceAxisRenderer. The size comes only from adjustSize,
 * and nothing is painted until both width and height are positive.
 */
package com.evtanix.android.finance.chart.gui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.evtanix.android.finance.chart.api.ChartApi
import com.evtanix.android.finance.chart.helpers.color.ChartColorUtils
import com.evtanix.android.finance.chart.model.DefaultPriceScaleId
import com.evtanix.android.finance.chart.model.PriceScale
import com.zenvivo.b2c.android.wvb_chart.R
import unnamed.DimenHelper
import unnamed.DisplaySize
import unnamed.PriceAxisRenderer

class LandScapePriceMarksWidget(context: Context?, attr: AttributeSet?) : View(context, attr) {

  private var priceScale: PriceScale? = null
  var chartApi: ChartApi? = null
  private val labelYs = mutableListOf<Float>() //纵坐标

  private var width = 0
  private var height = 0
  private var priceMarkPainter = PriceAxisRenderer()
  private var paint = Paint()

  init {
    paint.isAntiAlias = true
    paint.textSize = DimenHelper.getDimension2(R.dimen.dp_10)
  }

  /**
   * 绘制坐标文字
   */
  private fun drawPriceLabels(canvas: Canvas, renderContext: DisplaySize) {
    labelYs.clear()
    val priceScale = priceScale ?: return
    val effectiveHeight = renderContext.height.toFloat()
    val allWidth = renderContext.width.toFloat()
    for (mark in priceScale.getPriceMarks()) {
      val m = paint.getFontMetrics()
      // Font-metrics top is negative, so subtracting it puts the top of the text at the mark's
      // coordinate. A label that would pass the bottom is pinned so its descent ends at the
      // height.
      var y = mark.coordinate - m.top
      // If label is at very bottom, shift up
      if (y + m.bottom > effectiveHeight) {
        y = effectiveHeight - m.bottom
      }
      val bounds = Rect()
      var textWidth = paint.measureText(mark.label)
      // The text size drops 1 px at a time until the label fits. Nothing restores it, so later
      // labels and frames keep the smaller size.
      while (textWidth > allWidth) {
        paint.textSize = paint.getTextSize() - 1
        textWidth = paint.measureText(mark.label)
      }
      paint.getTextBounds(mark.label, 0, mark.label.length, bounds)
      // Labels on the right scale are right-aligned. All others start at x 0.
      if (priceScale.id == DefaultPriceScaleId.RIGHT.id) {
        canvas.drawText(mark.label, allWidth - textWidth, y, paint)
      } else {
        canvas.drawText(mark.label, 0f, y, paint)
      }
      // labelYs is rebuilt on every paint and holds one baseline per drawn label, in mark order.
      labelYs.add(y)
    }
  }

  /**
   * 只负责缓存宽高，不处理横竖屏分支
   */
  fun adjustSize(width: Int, height: Int) {
    this.width = width
    this.height = height
  }

  override fun onDraw(canvas: Canvas?) {
    super.onDraw(canvas)
    canvas?.let {
      chartApi?.drawOverlay(it)
      paint(it)
    }
  }

  fun paint(canvas: Canvas) {
    if (width <= 0 || height <= 0) return

    val context = DisplaySize(width, height, getContext())
    paint.color = ChartColorUtils.getTextDescColor(context.context)
    // 文字固定绘制
    drawPriceLabels(canvas, context)

    // 刻度线绘制
    (if (priceScale?.options?.visible == true) priceScale else null)?.let {
      val upAndDownColor = chartApi?.options?.upAndDownColor
      priceMarkPainter.drawPriceLabels(it, labelYs, context, canvas, paint, upAndDownColor)
    }
  }

  fun setPriceScale(priceScale: PriceScale) {
    // Setting the same scale again changes nothing.
    if (priceScale == this.priceScale) {
      return
    }
    this.priceScale = priceScale
  }
}
