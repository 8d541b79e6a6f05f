/*
 * Builds evenly spaced price labels for a PriceScale. The two functions passed in convert between
 * pixels and logical values, and updateMarks clears and rebuilds marks on each call.
 */
package unnamed

import com.evtanix.android.finance.chart.model.PriceScale
import kotlin.math.max
import kotlin.math.min

class PriceMarkGenerator(
    val priceScale: PriceScale,
    val coordinateToLogicalFunc: (Float) -> Float,
    val logicalToCoordinateFunc: (Double) -> Float
) {

    val marks = mutableListOf<PriceMark>()
    fun updateMarks() {
        val markCount = priceScale.options.tickerCount ?: 1
        val top = priceScale.options.scaleMargins?.markTop ?: 0f
        val bottom = priceScale.options.scaleMargins?.markerBottom ?: 0f
        val height = priceScale.height.toFloat()

        // Margins are fractions of the height; for example, height 400 with a bottom margin of 0.1
        // reads the logical value at y 360.
        val bottomLogical = coordinateToLogicalFunc(height * (1 - bottom))
        val topLogical = coordinateToLogicalFunc(height * top)

        val max = max(bottomLogical, topLogical)
        val min = min(bottomLogical, topLogical)

        // A zero-width range leaves no marks.
        if (max == min) {
            marks.clear()
            return
        }
        marks.clear()

        // A single mark sits at the midpoint. Larger counts cover min to max inclusive, so 3 marks
        // over 10..20 give 10, 15 and 20. A count of zero or less leaves marks empty.
        if (markCount == 1) {
            val avg = (max + min) / 2.0
            val y = logicalToCoordinateFunc(avg)
            val mark = PriceMark(
                y,
                priceScale.formatLogical(avg)
            )
            marks.add(mark)
        } else if (markCount > 0) {
            val countRange = 0 until markCount
            for (i in countRange) {
                val delta = (max - min) / (markCount - 1)
                val price = (min + delta * i).toDouble()
                val y = logicalToCoordinateFunc(price)
                val mark = PriceMark(
                    y,
                    priceScale.formatLogical(price)
                )
                marks.add(mark)
            }
        }
    }

}
