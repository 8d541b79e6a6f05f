/*
 * Mutable render settings for a price-axis label; colors and align may be null, and align defaults
 * to LEFT.
 */
package unnamed

import com.evtanix.android.finance.chart.renders.PriceAlign

data class PriceAxisViewRendererData(
    var visible: Boolean = true,
    var text: String = "",
    var isDrawBuyAndSell: Boolean = false,
    var backColor: Int? = null,
    var align: PriceAlign? = PriceAlign.LEFT,
    var textColor: Int? = null
)
