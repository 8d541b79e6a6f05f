/*
 * A point marker that defaults to slot 35 below the axis and prints only x and isUp.
 */
package com.alrivia.business.quote.monitor.sector.chart.monitor.data

import com.alrivia.business.quote.monitor.sector.Event

class MonitorPoint(x: Int = 35, isUp: Boolean = false,event: Event)
  : MonitorItem(x, isUp, event) {
  override fun toString(): String {
    return "point:{x=$x" + "   isUp=$isUp}"
  }
}
