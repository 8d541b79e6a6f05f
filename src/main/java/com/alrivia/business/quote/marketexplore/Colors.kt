package com.alrivia.business.quote.marketexplore

import android.content.Context
import unnamed.TradeColors

object Colors {

    /**
     * The resource for "up" depends on TradeColors.isGreenForUp3. downColor always returns the
     * opposite resource, so the two stay swapped together.
     */
    fun upColor(context: Context) : Int {
        return if (TradeColors.isGreenForUp3) {
            context.getColor(R.color.color_price_up)
        } else {
            context.getColor(R.color.color_price_down)
        }
    }

    fun downColor(context: Context) : Int {
        return if (TradeColors.isGreenForUp3) {
            context.getColor(R.color.color_price_down)
        } else {
            context.getColor(R.color.color_price_up)
        }
    }

    fun zeroColor(context: Context) : Int {
        return context.getColor(R.color.color_price_even)
    }
}
