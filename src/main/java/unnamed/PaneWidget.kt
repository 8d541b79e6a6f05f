/*
 * Renders one chart pane and maps touches to objects on it. Drawing reads series sources,
 * background and price scales from the pane model (viewModel), and the crosshair, options and time
 * scale from the chart's ChartController. Hit testing checks the crosshair price label first, then
 * each source's series views, then the two price scale renderers, and returns the first match.
 * Setting viewModel rebuilds the price renderers, and most methods do nothing or return early
 * while it is null.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Point
import android.util.Log
import com.evtanix.android.finance.chart.gui.ChartWidget
import com.evtanix.android.finance.chart.model.PriceScale

/**
 * A chart pane that is responsible for rendering itself
 * */
class PaneWidget(
    val chart: ChartWidget,
    viewModel: ChartScaleManager?
) {

    val chartModel: ChartController
        get() = chart.getChartModel()

    /**
     * Assigning a new pane model rebuilds both price scale renderers through updatePriceViews.
     */
    var viewModel: ChartScaleManager? = viewModel

        set(value) {
            field = value
            updatePriceViews()
        }

    private var primaryPriceView: PriceScaleRenderer? = null
    private var secondaryPriceView: PriceScaleRenderer? = null

    /**
     * The setter does not run for the constructor value, so this call builds the price views for
     * the initial model.
     */
    init {
        updatePriceViews()
    }

    /**
     * The crosshair is shared through chartModel and is cleared only when a pane model is
     * attached.
     */
    fun clearCrosshair(isUserTouch: Boolean) {
        if (viewModel != null) {
            chartModel.clearCrosshair()
        }
    }

    /**
     * Later calls paint over earlier ones, in this order: each source's series (animated
     * included), the custom foreground layer, the crosshair's views for this pane, then the
     * crosshair labels.
     */
    fun draw(canvas: Canvas, renderContext: DisplaySize) {
        drawSeriesViews(canvas, renderContext, true)
        drawCustomLayer(canvas, renderContext)
        if (viewModel != null) drawViews(canvas, renderContext, chartModel.crosshairModel, true)

        val model = viewModel
        // Only the left price scale gets crosshair labels. A missing model gives a null scale,
        // which drawCrosshairLabels only logs.
        val priceScale = model?.leftPriceScale
        drawCrosshairLabels(canvas, renderContext, priceScale)
    }

    private fun drawCrosshairLabels(
        canvas: Canvas,
        renderContext: DisplaySize,
        priceScale: PriceScale?
    ) {
        val pane = viewModel
        if (priceScale != null && pane != null) {
            chartModel.crosshairModel.getPriceScaleRenderers(pane, priceScale)
                .forEach { drawable ->
                    drawable.createRenderer(priceScale).draw(canvas, renderContext)
                }
        } else {
            Log.i("PaneWidget", "drawCrosshairLabel: priceScale or pane is null")
        }

    }

    /**
     * Needs a non-null viewModel because of the !!. drawAll checks this before calling.
     */
    fun drawBackground(canvas: Canvas, renderContext: DisplaySize) {
        viewModel!!.scaleHelper.controller.content?.draw(canvas, renderContext)
    }

    private fun drawPriceViews(canvas: Canvas, renderContext: DisplaySize) {
        primaryPriceView?.draw(canvas, renderContext)
        secondaryPriceView?.draw(canvas, renderContext)
    }

    private fun drawViews(
        canvas: Canvas,
        renderContext: DisplaySize,
        source: ChartPaneHost,
        isAnimation: Boolean
    ) {
        // Both callers ensure viewModel is set: draw checks it first, and drawSeriesViews runs
        // inside viewModel?.run. Series views without content are skipped.
        val pane = viewModel!!
        source.getSeriesForPane(pane, isAnimation).forEach {
            val content = it.content ?: return@forEach
            content.draw(canvas, renderContext)
        }
    }

    private fun drawSeriesViews(
        canvas: Canvas,
        renderContext: DisplaySize,
        isAnimation: Boolean = false
    ) {
        viewModel?.run {
            sources.forEach { source ->
                drawViews(canvas, renderContext, source, isAnimation)
            }
        }
    }

    fun drawCustomLayer(canvas: Canvas, renderContext: DisplaySize) {
        val customLayer = chartModel.options.customStateForeRender
        customLayer?.invoke(canvas, renderContext)
    }

    private var crosshairListener: ((index: Int, point: Point) -> Unit)? = null

    fun setCrosshairListener(listener: ((index: Int, point: Point) -> Unit)?) {
        crosshairListener = listener
    }

    fun hitTest(x: Float, y: Float): HitTestResult? {
        val pane = viewModel ?: return null

        val model = chartModel.crosshairModel
        val priceScale = pane.leftPriceScale
        // The crosshair label counts only while the crosshair is visible. With no hit there, the
        // search falls through to the series views.
        model.getPriceScaleView(priceScale)?.let {
            if (model.visible) {
                val obj = it.createRenderer(priceScale).hitTest(x, y) ?: return@let
                return HitTestResult(source = null, hoveredObject = obj)
            }
        }
        for (source in pane.sources) {
            // Animated views are listed before non-animated ones, so an animated view wins where
            // both overlap.
            val hit = source.getSeriesForPane(pane, isIncludeAnimation = true).plus(
                source.getSeriesForPane(pane, isIncludeAnimation = false)
            )
                .hitTestPaneViews(x, y)
            if (hit != null) {
                return HitTestResult(source = source, hoveredObject = hit.hoveredObject)
            }
        }
        // Price scale hits have no source, like crosshair label hits.
        val result = primaryPriceView?.hitTest(x, y)
        if (result != null) return HitTestResult(source = null, hoveredObject = result)
        val secondHit = secondaryPriceView?.hitTest(x, y)
        if (secondHit != null) {
            return HitTestResult(source = null, hoveredObject = secondHit)
        }
        return null
    }

    class HitTestResult(
        val source: VisibleValueSource?,
        val hoveredObject: HitResult?
    )

    private class PaneViewHit(
        val view: ContentProvider,
        val hoveredObject: HitResult?
    )

    /**
     * Returns the first view in list order whose content reports a hit. Views with null content
     * are passed over, and an empty list gives null.
     */
    private fun List<ContentProvider>.hitTestPaneViews(x: Float, y: Float): PaneViewHit? {
        for (paneView in this) {
            val content = paneView.content ?: continue
            val obj = content.hitTest(x, y) ?: continue
            return PaneViewHit(view = paneView, hoveredObject = obj)
        }
        return null
    }


    fun moveCrosshair(x: Float, y: Float) {
        val pane = viewModel
        if (pane == null) return
        // A NaN x is taken as a request to clear the crosshair rather than move it.
        if (x.isNaN()) {
            chartModel.clearCrosshair()
        } else {
            chartModel.updateCrosshair(x, y, pane)
        }
    }

    fun getPaneIndex(): Int {
        // Returns the model's defaultHeight, or 0 when there is no model.
        return viewModel?.defaultHeight ?: 0
    }


    fun dispatchClick(x: Float, y: Float) {
        if (viewModel == null) return

        val index = chartModel.timeScaleModel.coordinateToIndex(x)
        // toInt truncates toward zero, so x = 12.9 becomes 12. The listener gets the time-scale
        // index computed from the unrounded x.
        val point = Point(x.toInt(), y.toInt())
        crosshairListener?.invoke(index, point)
    }

    fun updateCrosshair(x: Float, y: Float): Boolean {
        if (viewModel == null) return false

        var ret = false
        // The hover state on chartModel is cleared when nothing is hit and otherwise set from the
        // hit's source and object. The return value reports whether anything was hit.
        val hit = hitTest(x, y)
        if (hit == null) {
            chartModel.dataSource = null
        } else {
            chartModel.dataSource = HoverInfo(
                hit.source,
                hit.hoveredObject
            )

            ret = true
        }

        return ret

    }

    fun drawAll(canvas: Canvas, renderContext: DisplaySize) {
        if (viewModel != null) {
            drawBackground(canvas, renderContext)
            drawSeriesViews(canvas, renderContext, false)
        }
        // Price scales are drawn last, over the background and series.
        drawPriceViews(canvas, renderContext)
    }

    /**
     * Each call creates new renderers and replaces the previous ones.
     */
    private fun createPriceViews() {
        if (viewModel == null) return
        primaryPriceView = PriceScaleRenderer(this)
        secondaryPriceView = PriceScaleRenderer(this)
    }

    fun updatePriceViews() {
        if (viewModel == null) return

        createPriceViews()

        // With no series, the new renderers stay without a price scale. Otherwise the model must
        // supply both left and right scales, or the !! throws.
        if (chartModel.series.size == 0) return
        primaryPriceView?.setPriceScale(viewModel?.leftPriceScale!!)

        secondaryPriceView?.run {
            setPriceScale(viewModel?.rightPriceScale!!)
        }
    }
}
