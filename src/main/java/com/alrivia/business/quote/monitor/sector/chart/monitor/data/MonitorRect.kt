/*
 * A labelled, clickable rectangle marker that shows an event's name and change rate. rectF starts
 * empty and is only read here, so its bounds must be set before dealClick or conflict give useful
 * answers. dealClick hit-tests a tap, notifies the listener and marks the rect chosen, and
 * needHighlight then depends on that flag. getWidth and getShowName size and cut the label against
 * maxTextWidth.
 */
package com.alrivia.business.quote.monitor.sector.chart.monitor.data

import android.graphics.Paint
import android.graphics.RectF
import android.text.TextUtils
import com.alrivia.business.quote.monitor.sector.Event
import com.alrivia.business.quote.monitor.sector.chart.monitor.MonitorRectInterface
import java.math.BigDecimal
import java.text.DecimalFormat
import unnamed.DensityUtils

class MonitorRect(
        x: Int, isUp: Boolean,
        event: Event,
        val clickListener: MonitorRectInterface,
        var showName: String
) : MonitorItem(x, isUp,event) {

  private var realShowName = ""
  var showChange: String = "+3.88%"
  val maxTextWidth = DensityUtils.dpToPx(67f+15f)  //用于名称 和change 最大宽度
  val rectF = RectF()

  /**
   * Edges count as inside. A hit calls onRectClick before choose is set, and a miss leaves choose
   * as it was.
   */
  fun dealClick(x: Float, y: Float): Boolean {
    if (x <= rectF.right && x >= rectF.left &&
            y <= rectF.bottom && y >= rectF.top) {
      clickListener.onRectClick(event)
      choose = true
      return true
    }
    return false
  }

  fun conflict(item: MonitorRect): Boolean {
    return rectF.conflict(item.rectF)
  }

  /**
   * Result is the wider of the name and the change text, each capped at maxTextWidth, plus 8dp of
   * padding.
   */
  fun getWidth(paint: Paint): Float {
    //上下文边距 4dp
    return (paint.measureText(showName).coerceAtMost(maxTextWidth) + DensityUtils.dpToPx(8f))
            .coerceAtLeast(paint.measureText(showChange).coerceAtMost(maxTextWidth) + DensityUtils.dpToPx(8f))
  }

  fun needHighlight(): Boolean {
    return choose && clickListener.needHighlight()
  }

  /**
   * A name narrower than maxTextWidth is cached in realShowName. A longer name is cut until the
   * prefix plus "..." fits, and that cut result is worked out again on every call.
   */
  fun getShowName(paint: Paint): String {
    if (!TextUtils.isEmpty(realShowName)) return realShowName
    if (paint.measureText(showName) < maxTextWidth) {
      realShowName = showName
      return realShowName
    }
    //需要截取 再算一下
    val maxWidth = maxTextWidth - paint.measureText("...")
    var end = showName.length - 1
    // Starts one character short and drops one character at a time; an empty prefix measures 0,
    // which ends the loop.
    while (true) {
      val temp = showName.subSequence(0, end)
      if (paint.measureText(temp.toString()) > maxWidth) {
        end--
        continue
      }
      break
    }
    return showName.subSequence(0, end).toString() + "..."
  }

  /**
   * Three 12dp text lines, so 36dp.
   */
  val height: Float
    get() = DensityUtils.dpToPx(12F * 3F)
  val lineHeight: Float
    get()= DensityUtils.dpToPx(12f)  //一行text 的高度

  override fun toString(): String {
    return "rect:{x=" + x + " showName " + showName + " choose " + choose + "}"
  }

  /**
   * Runs after the property initializers, so it replaces the "+3.88%" default. A missing rate
   * becomes zero, and the pattern turns 0.0388 into "+3.88%" and -0.012 into "-1.20%".
   */
  init {
    val rate = event.sectorQuote.getQuote().findRate() ?: BigDecimal.ZERO
    this.showChange = DecimalFormat("+#0.00%;-#0.00%").format(rate.toFloat())
  }
}
