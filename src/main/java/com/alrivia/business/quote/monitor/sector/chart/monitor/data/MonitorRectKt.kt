/*
 * Overlap test behind MonitorRect.conflict.
 */
package com.alrivia.business.quote.monitor.sector.chart.monitor.data

import android.graphics.RectF

/**
 * 两个区域是否冲突
 */
fun RectF.conflict(other:RectF):Boolean{
  // Horizontally, only other.left >= right rules out a conflict. Otherwise other's top or bottom
  // must lie within this rect's top..bottom.
  if (other.left  >= this.right) {
    //无冲突
    return false
  }
  //非上下重合
  //other 上面切一下
  return if (other.top<=this.bottom && other.top>=this.top){
    true
  } else other.bottom <= (bottom) && other.bottom >= (top) //other 底部切一下

}
