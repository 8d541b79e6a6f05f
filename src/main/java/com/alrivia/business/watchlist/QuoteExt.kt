/*
 * Extension helpers for watch list quotes and option stocks. They read a float change rate, pick a
 * theme color from the sign of the rate, flatten a stock trend into its quote list, split option
 * names made of four space-separated parts, and check whether the logged-in user holds an option
 * quote permission.
 */
package com.alrivia.business.watchlist

import com.alrivia.business.common.product.permission.Permissions
import com.alrivia.business.product.Product
import com.alrivia.idea.Quote
import com.alrivia.idea.QuoteTrend
import com.alrivia.idea.Stock
import com.alrivia.idea.StockTrend
import com.galvotro.alrivia.GalvoTroManager
import java.math.BigDecimal
import unnamed.ColorTheme
import unnamed.ServiceLocator

private const val DEFAULT_CHANGE_RATE = 0F

val Quote.changeRateF: Float
    get() {
        // A missing rate falls back to 0.
        return findRate()?.toFloat() ?: DEFAULT_CHANGE_RATE
    }

fun Quote.toColor(): Int {
    // Positive, negative and zero rates map to the up, down and flat theme colors.
    return if (rate > BigDecimal.ZERO) ServiceLocator.getService(ColorTheme::class.java).upColor
    else if (rate < BigDecimal.ZERO) ServiceLocator.getService(ColorTheme::class.java).downColor
    else ServiceLocator.getService(ColorTheme::class.java).platColorDefault
}


fun StockTrend.getChangeRates(): List<Quote> {
    // Gives an empty list when the stock has no trend.
    return (if (hasTrend()) this else null)?.trend?.getChangeRates() ?: emptyList()
}

private fun QuoteTrend.getChangeRates(): List<Quote> {
    return this.quotes.map { it.value }
}

fun Stock.isOption(): Boolean {
    return marketId == "UAOS" || marketId == "UAO"
}

@JvmOverloads
fun String.getMainOptionName(default: String = "--"): String {
    val names = this.split(" ")
    // Only an exact four-part split counts; "A B C D" gives "A D" here and "B C" from
    // getSubOptionName, and any other count returns the default.
    if (names.size == 4) {
        return names[0] + " " + names[3]
    }
    return default
}

fun String.getSubOptionName(): String {
    val names = this.split(" ")
    if (names.size == 4) {
        return names[1] + " " + names[2]
    }
    return "--"
}

fun hasOptionPermission(): Boolean {
    // Logged-out users, a missing permission store or an ungranted entry all give false.
    if (!GalvoTroManager.getInstance().isLogin) {
        return false
    }
    val user: String = GalvoTroManager.getInstance().userId
    val store = Permissions.storeOf(user)
    if (store != null) {
        val permission = store.get(Product.of(Product.Type.OPTION_QUOTE))
        if (permission != null && permission.isGranted) {
            return true
        }
    }
    return false
}
