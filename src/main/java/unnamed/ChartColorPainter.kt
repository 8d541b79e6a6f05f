/*
 * Sets the line paint colour for each StyledPricedValue by resolving its line colour style through
 * ChartColorUtils, using the series' up/down colour setting and the paint's current colour.
 */
package unnamed

import android.content.Context
import android.graphics.Paint
import com.evtanix.android.finance.chart.helpers.color.ChartColorUtils

/**
 * 支持通过ColorStyle计算图表颜色的 LinePathRenderer 实现类
 */
internal class ChartColorPainter : LinePathRenderer<StyledPricedValue>() {

    override fun configurePaint(paint: Paint, item: StyledPricedValue, context: Context) {
        val style = item.colorStyle.lineColor
        // seriesState may be null, and then null is passed as the up/down colour.
        val upAndDownColor = seriesState?.upAndDownColor
        paint.color = ChartColorUtils.resolveQuoteColor(style, context, upAndDownColor, paint.color)
    }
}
