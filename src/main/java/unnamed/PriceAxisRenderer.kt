/*
 * Draws the maximum and minimum of a price scale's automatic range as text labels, the maximum in
 * the up color and the minimum in the down color. Nothing is drawn when the scale has no automatic
 * range. Labels start at x 0 unless the scale is the right one, where they are right-aligned to
 * the view width.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import com.evtanix.android.finance.chart.helpers.color.ChartColorUtils
import com.evtanix.android.finance.chart.model.DefaultPriceScaleId
import com.evtanix.android.finance.chart.model.PriceScale
import com.zenvivo.b2c.android.wvb_chart.R
import java.math.BigDecimal

/**
 * 价格坐标渲染类
 */
class PriceAxisRenderer {


    fun drawPriceLabels(
        priceScale: PriceScale,
        tickBaseLine: List<Float>,
        renderContext: DisplaySize,
        canvas: Canvas,
        paint: Paint,
        upAndDownColor: UpAndDownColor?
    ) {
        // The text size is set first so the font metrics and measured widths below match it.
        paint.textSize = DimenHelper.getDimension2(R.dimen.dp_12)

        val pp = priceScale.autoPriceRange
        if (pp != null) {
            val fontMetrics = paint.fontMetrics
            val c = pp.maxValue
            val baselineMax =
                PriceScaleHelper.calcPriceOffset(priceScale, c, paint.fontMetrics) - fontMetrics.descent
            // toPlainString avoids exponent form, so a maximum of 1.0E-5 shows as "0.000010".
            val label = BigDecimal(c.toString()).toPlainString()
            paint.color = ChartColorUtils.resolveUpDownColor(
                ChartColorUtils.QuoteColor.UP,
                renderContext.context,
                upAndDownColor
            )
            val e = pp.minValue
            // Ascent is negative, so the text top lands on the minimum's coordinate: coordinate
            // 400 with ascent -28 gives baseline 428.
            val baselineMin = priceScale.priceToCoordinate(e) - fontMetrics.ascent
            Logger.d("PriceAxisWidget", "baselineMin $baselineMin baseline $baselineMax")
            var x = 0f
            // On the right scale, x is set from each label's own width.
            if (priceScale.id == DefaultPriceScaleId.RIGHT.id) {
                // Example: width 300 and a label 40 wide give x 260.
                x = renderContext.width - paint.measureText(label)
            }
            canvas.drawText(label, x, baselineMax, paint)

            //画出min
            val labelMin = BigDecimal(e.toString()).toPlainString()
            paint.color = ChartColorUtils.resolveUpDownColor(
                ChartColorUtils.QuoteColor.DOWN,
                renderContext.context,
                upAndDownColor
            )
            if (priceScale.id == DefaultPriceScaleId.RIGHT.id) {
                x = renderContext.width - paint.measureText(labelMin)
            }
            canvas.drawText(labelMin, x, baselineMin, paint)
        }
    }
}
