package com.alrivia.business.quotechart.gglite.priceview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.alrivia.business.quotechart.gglite.utils.GGLiteUtils
import com.ellevik.stockscreener.R
import unnamed.StockColorHelper
import unnamed.TradeMarketUtils

/**
 * The change text of the price header (zhangdie_tv of GGLitePriceChangeContainer): the formatted
 * change, coloured by its sign like the rate beside it. setValue puts an up or down arrow in front
 * of it, setValueNoImg shows the text alone; an empty value shows nothing in the neutral colour.
 */
class GGLitePriceText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun setValue(value: String, zhangDie: String, market: String?) {
        val sign = if (value.isEmpty()) 0 else GGLiteUtils.isValueUp(zhangDie)
        // The arrow's colour follows the up/down colour convention of the app.
        val redUp = StockColorHelper.getInstance().isGreenUpMode
        val arrow = when {
            sign > 0 -> if (redUp) R.drawable.cjmx_arrow_up_red else R.drawable.cjmx_arrow_up_green
            sign < 0 -> if (redUp) R.drawable.cjmx_arrow_down_green else R.drawable.cjmx_arrow_down_red
            else -> 0
        }
        setCompoundDrawablesWithIntrinsicBounds(arrow, 0, 0, 0)
        show(value, sign, market)
    }

    fun setValueNoImg(value: String, zhangDie: String, unitSymbol: String, market: String?) {
        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        show(value, if (value.isEmpty()) 0 else GGLiteUtils.isValueUp(zhangDie, unitSymbol), market)
    }

    private fun show(value: String, sign: Int, market: String?) {
        text = value
        if (value.isEmpty()) {
            setTextColor(StockColorHelper.getNeutralColor())
            return
        }
        val isUp = sign.toString()
        setTextColor(
            if (TradeMarketUtils.isUdcMarket(market)) StockColorHelper.getColorForChange(isUp)
            else StockColorHelper.getColorForPercent(isUp)
        )
    }
}
