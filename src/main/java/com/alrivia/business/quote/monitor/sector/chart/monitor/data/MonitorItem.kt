/*
 * Holds one chart marker's slot x, its side of the axis, its event, its center on the axis and
 * whether it was chosen.
 */
package com.alrivia.business.quote.monitor.sector.chart.monitor.data

import com.alrivia.business.quote.monitor.sector.Event
import unnamed.PointD
import kotlin.math.abs

open class MonitorItem(var x: Int = -1, //x的数据类型
    var isUp: Boolean = true, //  点或者柱状的时候 是否在轴上面
    val event: Event) {
  var pos: PointD? = null //当前item 在底部时刻轴上的 中心位置
  var choose = false

  fun isSame(item: MonitorItem): Boolean {
    // x is an Int, so a gap of 0.01 or less only matches equal slots.
    return abs(x - item.x) <= 0.01
  }
}
