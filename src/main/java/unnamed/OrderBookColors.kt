package unnamed

import com.alrivia.business.R
import com.alrivia.business.common.utils.ColorProvider

/**
 * Green-up mode is read on every call. When it is on, each side uses its own resource; when it is
 * off, the ask and bid resources swap. The crypto getters follow the same rule with their own
 * colours.
 */
object OrderBookColors {

    fun getAskBgColor(): Int {
        return if (StockColorHelper.getInstance().isGreenUpMode) ColorProvider.getColor(R.color.lh_ask_bg) else ColorProvider.getColor(
            R.color.lh_bid_bg
        )
    }

    fun getBidBgColor(): Int {
        return if (StockColorHelper.getInstance().isGreenUpMode) ColorProvider.getColor(R.color.lh_bid_bg) else ColorProvider.getColor(
            R.color.lh_ask_bg
        )
    }

    fun getCryptoAskBgColor(): Int {
        return if (StockColorHelper.getInstance().isGreenUpMode) ColorProvider.getColor(R.color.lh_ask_bg_cypto) else ColorProvider.getColor(
            R.color.lh_bid_bg_cypto
        )
    }

    fun getCryptoBidBgColor(): Int {
        return if (StockColorHelper.getInstance().isGreenUpMode) ColorProvider.getColor(R.color.lh_bid_bg_cypto) else ColorProvider.getColor(
            R.color.lh_ask_bg_cypto
        )
    }
}
