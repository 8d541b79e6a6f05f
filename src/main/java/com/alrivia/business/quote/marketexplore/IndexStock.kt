/*
 * Holds the four shared Stock constants for the index tiles; IndexItemFragment picks one by its
 * stockCode layout attribute.
 */
package com.alrivia.business.quote.marketexplore

import com.alrivia.idea.Stock
import com.alrivia.idea.Text

internal class IndexStock {
    companion object {
        val DIA:Stock = Stock.ofWithText("169", "DIA", Text.of(""))
        val SPY:Stock = Stock.ofWithText("169", "SPY", Text.of(""))
        val IWM:Stock = Stock.ofWithText("169", "IWM", Text.of(""))
        val QQQ:Stock = Stock.ofWithText("185", "QQQ", Text.of(""))
    }
}
