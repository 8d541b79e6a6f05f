/*
 * Draws the time axis of a chart. render sets the text colour from the passed context and lays out
 * one label per tick mark from the chart's time scale, either itself or through an optional custom
 * drawer. draw instead hands the canvas to every drawable of the crosshair model. Labels share one
 * baseline and are clamped to the canvas width. labelBounds holds the span of the last label
 * drawn, so a following label that starts inside it is skipped; that span is reset at the start of
 * each pass.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.evtanix.android.finance.chart.gui.ChartWidget
import com.evtanix.android.finance.chart.helpers.color.ChartColorUtils

class ChartLabelRenderer(private val chart: ChartWidget) {
    private val paint: Paint = Paint()
    private val verticalOffset: Float
    /**
     * Horizontal span of the most recently drawn label; drawLabel only reads and writes its left
     * and right.
     */
    private var labelBounds = RectF()

    init {
        paint.isAntiAlias = true
        paint.textSize = DimenHelper.dp10
        verticalOffset = DimenHelper.dp2
    }

    fun draw(canvas: Canvas, renderContext: DisplaySize) {
        val sources = listOf<ChartPaneHost>(chart.getChartModel().crosshairModel)
        drawSources(sources, canvas, renderContext)
    }

    private fun drawSources(
        sources: List<ChartPaneHost>,
        canvas: Canvas,
        renderContext: DisplaySize
    ) {
        for (source in sources) {
            for (drawable: ProviderOwner in source.drawables) {
                val canvasDrawable: CanvasDrawable = drawable.provider
                canvasDrawable.draw(canvas, renderContext)
            }
        }
    }

    private fun drawLabels(canvas: Canvas, renderContext: DisplaySize) {
        // Clearing to zero lets the first label pass the overlap test, since any x of 0 or more
        // satisfies x >= right.
        labelBounds.set(0.0F, 0.0F, 0.0F, 0.0F)
        val chartOptions = chart.getChartModel().timeScale.getOptions()
        val scale = chart.getChartModel().timeScale
        val width = renderContext.width
        val height = renderContext.height.toFloat()
        val marks = scale.buildTickMarks()
        val metrics = paint.fontMetrics
        // Baseline that centres the text box vertically. With height 20, ascent -8 and descent 2,
        // half the box is 5, and adding the ascent gives -3, so y is 13, the bottom is 15 and the
        // top is 5, and neither clamp fires.
        var y = height / 2.0F - ((metrics.descent - metrics.ascent) / 2 + metrics.ascent)
        val bottom = y + metrics.descent
        // If the text would spill past the bottom edge, its bottom is put on that edge, less the
        // font's bottom and a small margin.
        if (bottom > height) {
            y = height - metrics.bottom - verticalOffset
        }
        val top = y + metrics.ascent
        // The top clamp runs after the bottom one, so on a canvas too short for the text the top
        // edge wins.
        if (top < 0.0F) {
            y = -metrics.ascent
        }
        if (marks != null) {
            val iterator = marks.iterator()
            while (iterator.hasNext()) {
                val mark: TimeMark = iterator.next()
                // The custom drawer is read once per mark and receives the same labelBounds
                // instance as the default path.
                val customTimeDrawer = chartOptions.customTimeDrawer
                if (customTimeDrawer == null) {
                    drawLabel(mark, width, canvas, y, paint)
                } else {
                    customTimeDrawer.invoke(mark, renderContext, canvas, y, paint, labelBounds)
                }
            }
        }
    }

    private fun drawLabel(
        mark: TimeMark,
        canvasWidth: Int,
        canvas: Canvas,
        y: Float,
        paint: Paint
    ) {
        val txt = mark.getText()
        val txtWidth = paint.measureText(txt)
        // Centre the text on the mark, then clamp both ends. A 40-wide label at mark 10 would
        // start at -10 and moves to 0; on a 300-wide canvas, one at mark 290 would end at 310 and
        // moves to start at 260.
        var x = mark.getX() - txtWidth / 2
        if (x < 0.0F) {
            x = 0.0F
        }
        val canvasWidthFloat = canvasWidth.toFloat()
        if (x + txtWidth > canvasWidthFloat) {
            x = canvasWidthFloat - txtWidth
        }
        // 与上一个已绘制标签重叠时跳过
        if (x <= labelBounds.left || x >= labelBounds.right) {
            // Drawn only when its start lies outside the previous label. After a label spanning 10
            // to 40, one starting at 30 is skipped, and one at 45 is drawn and becomes the new
            // span.
            canvas.drawText(txt, x, y, paint)
            labelBounds.left = x
            labelBounds.right = x + txtWidth
        }

    }


    fun render(canvas: Canvas, renderContext: DisplaySize) {
        // The colour is set on each render from the context passed for that call, before any label
        // is drawn.
        paint.color = ChartColorUtils.getTextDescColor(renderContext.context)
        drawLabels(canvas, renderContext)
    }

    /**
     * 重新渲染
     */
    fun refresh() {
        //使图表缓存失效
        chart.getChartModel().crosshairModel.refresh()
    }
}
