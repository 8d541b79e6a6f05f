/*
 * BigDecimal price helpers, plus a holder pairing a typed price with its display text. The tiered
 * precision is chosen from the price itself: 5 and above keeps 2 decimals, 1 up to 5 keeps 3, and
 * below 1 keeps 4, rounding half up.
 */
package com.alrivia.business.trade

import android.text.TextUtils
import com.alrivia.business.pages.trade.lhTransaction.LhTransactionSettingManager
import com.alrivia.business.watchlists.config.PricePrecisionConfigManager
import java.math.BigDecimal
import java.math.RoundingMode
import org.json.JSONObject

data class UserInputPrice(val price: BigDecimal, val displayPrice: String)

fun BigDecimal.getPricePrecision(): Int {
    return if (this >= BigDecimal(5)) {
        2
    } else if (this >= BigDecimal(1)) {
        3
    } else {
        4
    }
}

/**
 * Confirmation is needed when the setting asks for it or when the response carries a non-empty
 * ErrorDescription.
 */
fun JSONObject.needShowConfirm(): Boolean {
    val errorDesc = optString("ErrorDescription")
    return LhTransactionSettingManager.getTradeSettingInfo().showOrderConfirmation ||
            !TextUtils.isEmpty(errorDesc)
}

/**
 * The tier comes from the receiver, but it is the change that gets rounded. For example, a price
 * of 3.2 with a change of 0.12345 gives "0.123".
 */
fun BigDecimal.toChangeStr(chg: BigDecimal): String {
    return when {
        this >= BigDecimal(5) -> {
            return chg.setScale(2, RoundingMode.HALF_UP).toPlainString()
        }
        this >= BigDecimal(1) -> {
            return chg.setScale(3, RoundingMode.HALF_UP).toPlainString()
        }
        else -> {
            chg.setScale(4, RoundingMode.HALF_UP).toPlainString()
        }
    }
}

fun BigDecimal.toCryptoMoneyStr(code: String): String {
    return toCryptoPrice(code).stripTrailingZeros().toPlainString();
}

/**
 * Precision comes from the per-code config; a value of zero or less returns the number unscaled.
 */
fun BigDecimal.toCryptoPrice(code: String): BigDecimal {
    var setScale = this;
    val pricePrecision = PricePrecisionConfigManager.getPricePrecision(code, "UDC")
    if (pricePrecision > 0) {
        setScale = setScale.setScale(pricePrecision, RoundingMode.HALF_UP)
    }
    return setScale
}

/**
 * For example, 0.56789 is below 1, so it rounds to 0.5679.
 */
fun BigDecimal.toHangqingPrice(): BigDecimal {
    val pricePrecision = this.getPricePrecision();
    return this.setScale(pricePrecision, RoundingMode.HALF_UP);
}
