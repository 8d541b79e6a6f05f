package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import com.evtanix.android.finance.chart.helpers.color.ChartColorUtils

class SelectionLayer : CanvasDrawable {

    var selection: ChartRenderData? = null
    private val paint = Paint().apply {
        isAntiAlias = true
    }

    override fun draw(canvas: Canvas, renderContext: DisplaySize) {
        val data = selection ?: return
        if (data.items.isEmpty()) return
        // Draws only the points inside visibleRange, both ends included. A null range, a negative
        // start or an end past the last item draws nothing.
        val range = data.visibleRange ?: return
        if (range.first < 0 || range.last >= data.items.size) return
        var index = range.first
        val endIndex = range.last
        while (index <= endIndex) {
            val p = data.items[index++]
            // 画圆形
            paint.color = ChartColorUtils.resolveQuoteColor(
                p.color,
                renderContext.context,
                data.upAndDownColor
            )
            canvas.drawCircle(
                p.timedPoint.xCoordinate,
                p.priceInfo.weight,
                data.radius,
                paint
            )
        }
    }

    /**
     * Never reports a hit, so this layer takes no touches.
     */
    override fun hitTest(x: Float, y: Float): HitResult? = null

}
