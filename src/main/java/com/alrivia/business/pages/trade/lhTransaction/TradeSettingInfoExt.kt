/*
 * Extension properties that turn the integer codes and string amount stored on
 * LhTransactionSettingInfo into trade model enums and a BigDecimal. Each mapping falls back to a
 * default on an unrecognised or missing value rather than failing.
 */
package com.alrivia.business.pages.trade.lhTransaction

import com.alrivia.business.common.util.parseString2Int
import com.alrivia.business.common.util.string2BigDecimal
import com.alrivia.business.trade.model.OrderType
import com.alrivia.business.trade.model.PriceType
import com.alrivia.business.trade.model.QuantityType
import com.alrivia.business.trade.model.TradingHours
import java.math.BigDecimal

val LhTransactionSettingInfo.orderType: OrderType
    get() {
        // Codes outside 0–2, such as 3, fall back to LIMIT, the same as 0.
        return when (defaultOrderType) {
            0 -> OrderType.LIMIT
            1 -> OrderType.MARKET
            2 -> OrderType.STOP
            else -> OrderType.LIMIT
        }
    }

val LhTransactionSettingInfo.priceType: PriceType
    get() {
        return when (defaultOrderPriceType) {
            0 -> PriceType.LAST
            1 -> PriceType.ASK
            else -> PriceType.LAST
        }
    }

val LhTransactionSettingInfo.quantity: BigDecimal
    get() = if (defaultOrderQuantity?.quantityValue.isNullOrEmpty()) {
        BigDecimal.ZERO
    } else {
        string2BigDecimal(defaultOrderQuantity?.quantityValue!!)
    }

val LhTransactionSettingInfo.quantityType: QuantityType
    get() {
        // Only unit 1 selects MONEY; a missing defaultOrderQuantity maps to -1 and, like any other
        // unit, yields QUANTITY.
        return if ((defaultOrderQuantity?.quantityUnit ?: -1) == 1)
            QuantityType.MONEY
        else
            QuantityType.QUANTITY
    }

val LhTransactionSettingInfo.tradingHours: TradingHours
    get() {
        return when (defaultTradingHoursType) {
            0 -> TradingHours.REGULAR
            1 -> TradingHours.EXTENDED
            else -> TradingHours.REGULAR
        }
    }

fun LhTransactionSettingInfo.isExistQuantityConfig(): Boolean {
    // This is judged by parseString2Int, not by the string2BigDecimal conversion that quantity
    // uses, so the same string goes through two different parsers.
    return parseString2Int(defaultOrderQuantity?.quantityValue) > 0
}
