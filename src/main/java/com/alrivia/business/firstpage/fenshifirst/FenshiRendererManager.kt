/*
 * Acts as a composite renderer: it holds the chart weakly, builds its child renderers once (here a
 * single FenshiLineRenderer) and forwards every draw and buffer call to each child in list order.
 * If createRenderers never succeeds, the list stays empty and every forwarding method does
 * nothing.
 */
package com.alrivia.business.firstpage.fenshifirst

import android.graphics.Canvas
import com.alrivia.sdk.charts.charts.BarLineChartBase
import com.alrivia.sdk.charts.charts.Chart
import java.lang.ref.WeakReference
import unnamed.ChartHighlight
import unnamed.ChartAnimator
import unnamed.DataRendererBase
import unnamed.FenshiLineRenderer
import unnamed.ImageZoomHelper

class FenshiRendererManager : DataRendererBase {
    private var init: Boolean = false
    var mRenderers: MutableList<DataRendererBase> = mutableListOf()
    var mChart: WeakReference<Chart<*>>? = null

    constructor(chart: BarLineChartBase<*>, pg: ChartAnimator?, r2a1: ImageZoomHelper?) : super(pg, r2a1) {
        mChart = WeakReference<Chart<*>>(chart)
        createRenderers()
    }

    fun createRenderers() {
        // The init flag makes later calls no-ops once the list is built. It is set only after the
        // child is added, so a call that finds the weak reference already cleared returns early
        // and can be retried.
        if (init) return
        mRenderers.clear()
        val chart = mChart!!.get() as FenshiCharts? ?: return
        // The child gets the same animator and viewport handler fields this object holds, so both
        // draw with shared state.
        mRenderers.add(FenshiLineRenderer(chart, mAnimator, mViewPortHandler))
        init = true
    }

    override fun drawData(canvas: Canvas?) {
        for (renderer in mRenderers) {
            renderer.drawData(canvas)
        }
    }

    override fun drawExtras(canvas: Canvas?) {
        for (renderer in mRenderers) {
            renderer.drawExtras(canvas)
        }
    }

    override fun drawHighlighted(canvas: Canvas?, ps: Array<out ChartHighlight>?) {
        for (renderer in mRenderers) {
            renderer.drawHighlighted(canvas, ps)
        }
    }

    override fun drawValues(canvas: Canvas?) {
        for (renderer in mRenderers) {
            renderer.drawValues(canvas)
        }
    }

    override fun initBuffers() {
        for (renderer in mRenderers) {
            renderer.initBuffers()
        }
    }
}
