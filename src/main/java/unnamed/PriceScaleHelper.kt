/*
 * Converts a maximum price into its y coordinate on the chart's price scale.
 */
package unnamed

import android.graphics.Paint
import com.evtanix.android.finance.chart.model.PriceScale

object PriceScaleHelper {

    /**
     * 计算y轴偏移量
     */
    fun calcPriceOffset(
        priceScale: PriceScale, maxValue: Double, fontMetrics: Paint.FontMetrics): Float {
        // The offset is simply priceScale's coordinate for maxValue.
        return priceScale.priceToCoordinate(maxValue)
    }
}
