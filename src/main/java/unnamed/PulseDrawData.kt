package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.evtanix.android.finance.chart.helpers.color.ChartColorUtils
import com.zenvivo.b2c.android.wvb_chart.R

/**
 * Draws the last-price pulse that PulseMarker lays out: a halo of the price's colour whose radius
 * and alpha follow the animation, over a dot of that colour ringed in the background colour.
 * Nothing is drawn while no item is set.
 */
class PulseDrawData : ChartRenderer {

    /**
     * One frame of the pulse: the centre, the halo's radius, the colour (a colour string or
     * up/down, resolved by ChartColorUtils), the halo's alpha (0..255) and the colour resource of
     * the background behind the dot.
     */
    class DrawItem(
        val point: PointF,
        val radius: Float,
        val color: String,
        val alpha: Int,
        val background: Int
    )

    private var drawItem: DrawItem? = null

    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    fun setDrawItem(item: DrawItem?) {
        drawItem = item
    }

    override fun draw(canvas: Canvas, renderContext: DisplaySize) {
        val item = drawItem ?: return
        val context = renderContext.context
        val color = ChartColorUtils.resolveQuoteColor(item.color, context, null)
        val x = item.point.x
        val y = item.point.y
        // The halo first, so the dot stays on top of it.
        paint.color = color
        paint.alpha = item.alpha
        canvas.drawCircle(x, y, item.radius, paint)
        // The dot has the halo's smallest radius, with a 1dp ring of the background colour.
        val dotRadius = DimenHelper.getDimension2(R.dimen.dp_6) / 2.0f
        paint.color = ChartColorUtils.resolveColorResource(item.background, context)
        canvas.drawCircle(x, y, dotRadius + DimenHelper.getDimension2(R.dimen.dp_1), paint)
        paint.color = color
        canvas.drawCircle(x, y, dotRadius, paint)
    }

    override fun hitTest(x: Float, y: Float): HitResult? = null
}
