/*
 * Draws a chart overlay delegated to an attached ChartApi, clipped from the left to the reveal
 * progress.
 */
package com.evtanix.android.finance.chart

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.evtanix.android.finance.chart.api.ChartApi
import com.evtanix.android.finance.chart.gui.ChartView

/**
 * 十字线视图。
 *
 * 继承 View，绘制内容由 ChartApi 提供。
 */
class CrosshairView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Assigned by ChartApi.attachCrosshair; while null, nothing is drawn.
     */
    var chartApi: ChartApi? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        // Reveal 动画：将画布裁剪至 reveal 进度，从左向右展开
        val progress = chartApi?.chartWidget?.chartView?.let { it as? ChartView }?.revealProgress ?: 1f
        // Progress 0.5 on a 400px-wide view keeps x from 0 to 200; with no reachable ChartView,
        // the full width is drawn.
        canvas.clipRect(0f, 0f, width * progress, height.toFloat())
        chartApi?.drawChart(canvas)
        canvas.restore()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }
}
