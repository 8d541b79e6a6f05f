package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import androidx.core.content.res.ResourcesCompat
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import kotlin.ranges.IntRange

/**
 * Dims the chart phases the crosshair is not in. The three index ranges from the time scale are
 * checked against the crosshair index, and the two other ranges are filled with a translucent
 * theme color over the full view height. One shared Paint and Rect are reused by every call, so
 * calls must not overlap.
 */
object CrosshairRenderer {
    private val fillPaint = Paint()
    private val tempRect = Rect()

    class CrosshairModel(
        val crosshairIndex: Int,                          //当前十字线指示的k线索引
        val timeScale: ChartTimeScale.TimeScale,    //各个特殊阶段的k线索引范围
    )

    /**
     * 在画布上为十字线所在阶段以外的另外两个阶段绘制背景矩形
     */
    fun drawBackgroundRects(
        canvas: Canvas,
        renderContext: DisplaySize,
        model: CrosshairModel,
        timeScaleApi: RangeSliderController,
    ) {
        val preMarketRange = model.timeScale.getPreMarketRange()
        val intraDayRange = model.timeScale.getIntraDayRange()
        val postMarketRange = model.timeScale.getPostMarketRange()
        val context = renderContext.context
        val resources = context.resources
        fillPaint.color = ResourcesCompat.getColor(
            resources,
            R.color.wvb_curve_card_back_alpha_75,
            context.theme
        )

        // Ranges are tested in the order pre-market, intraday, post-market, so an index in two
        // overlapping ranges goes to the first. An index in none of them draws nothing.
        when (model.crosshairIndex) {
            in preMarketRange -> {
                drawRangeRect(canvas, renderContext, intraDayRange, timeScaleApi)
                drawRangeRect(canvas, renderContext, postMarketRange, timeScaleApi)
            }
            in intraDayRange -> {
                drawRangeRect(canvas, renderContext, preMarketRange, timeScaleApi)
                drawRangeRect(canvas, renderContext, postMarketRange, timeScaleApi)
            }
            in postMarketRange -> {
                drawRangeRect(canvas, renderContext, preMarketRange, timeScaleApi)
                drawRangeRect(canvas, renderContext, intraDayRange, timeScaleApi)
            }
        }
    }

    //绘制背景的helper方法
    private fun drawRangeRect(
        canvas: Canvas,
        renderContext: DisplaySize,
        indexRange: IntRange,
        timeScaleApi: RangeSliderController,
    ) {
        // Both ends of the index range are mapped to pixel x positions, e.g. range 10..20 spans
        // from the x of index 10 to the x of index 20.
        val x1 = timeScaleApi.logicalToPhysical(indexRange.first.toFloat())
        val x2 = timeScaleApi.logicalToPhysical(indexRange.last.toFloat())
        // The float positions are truncated toward zero to fit the integer Rect.
        tempRect.set(x1.toInt(), 0, x2.toInt(), renderContext.height)
        canvas.drawRect(tempRect, fillPaint)
    }


}
