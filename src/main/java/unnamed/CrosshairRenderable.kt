/*
 * Draws the crosshair's time label and answers touches on it. setData stores the label data and
 * line options, draw either hides the label or has CrosshairRenderer3 draw it, and hitTest reports
 * the drawn label with its text.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.RectF

/**
 * 十字线时间标签的渲染器：保存标签数据与线配置，由 CrosshairRenderer3 绘制。
 */
class CrosshairRenderable : ChartRenderer {

    private val renderer = CrosshairRenderer3()

    private var data: TimeAxisViewRendererData? = null

    private var options: CrosshairLineOptions? = null

    fun setData(data: TimeAxisViewRendererData, options: CrosshairLineOptions?) {
        this.data = data
        this.options = options
    }

    override fun draw(canvas: Canvas, renderContext: DisplaySize) {
        // An explicit labelVisible false hides the label; null counts as visible.
        if (options?.labelVisible == false) {
            renderer.resetBounds()
            return
        }
        renderer.drawCrosshair(renderContext, data, canvas)
    }

    override fun hitTest(x: Float, y: Float): HitResult? {
        // Before setData there is no label, so nothing is hit.
        val label = data ?: return null
        if (!renderer.isHit(x)) return null
        // The bounds are copied into a new RectF, and the label's text goes along under "text".
        return HitResult("wvb_chart_crosshair_time", RectF(renderer.bounds), mapOf("text" to label.text))
    }
}
