/*
 * Names the quote colour of a value against refValue: above gives UP, below DOWN, otherwise EQUAL,
 * which NaN also gets.
 */
package unnamed

import com.evtanix.android.finance.chart.helpers.color.ChartColorUtils

public class QuoteColorComparator(private val refValue: Double) : DoubleFormatter {

    override fun format(value: Double): String {
        if (value > this.refValue) {
            return ChartColorUtils.QuoteColor.UP.name
        }
        if (value < this.refValue) {
            return ChartColorUtils.QuoteColor.DOWN.name
        }
        return ChartColorUtils.QuoteColor.EQUAL.name
    }
}
