/*
 * Hosts a ChartWidget inside an Android View: drawing goes to the widget under a clip, size
 * changes are passed on to it, and startRevealAnimation sweeps revealProgress from 0 to 1 over one
 * second so the chart is uncovered from left to right.
 */
package com.evtanix.android.finance.chart.gui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

class ChartView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
  var chartWidget: ChartWidget? = null
  var revealProgress = 1f

  override fun onDraw(canvas: Canvas?) {
    super.onDraw(canvas)
    canvas?.apply {
      save()
      // The clip's right edge grows with revealProgress, so at 0.5 on a 400 px wide view only x
      // from 0 to 200 is drawn.
      clipRect(0f, 0f, width * revealProgress, height.toFloat())
      chartWidget?.draw(this)
      restore()
    }
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    chartWidget?.onSizeChanged(w, h)
  }

  fun resize() {
    chartWidget?.onSizeChanged(width, height)
  }

  fun startRevealAnimation() {
    ValueAnimator.ofFloat(0f, 1f).apply {
      duration = 1000L // 动画持续时间
      interpolator = LinearInterpolator()
      addUpdateListener {
        revealProgress = it.animatedValue as Float
        chartWidget?.getChartModel()?.invalidateLight()
      }
      start()
    }
  }
}
