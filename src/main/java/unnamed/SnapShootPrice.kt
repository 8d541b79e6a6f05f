/*
 * Reads price fields from a snapshot's extra data map as BigDecimal. Buy, sell and open prices use
 * a numeric check and turn non-numeric text into Int.MAX_VALUE, which isValidPrice treats as
 * invalid. Newest and previous prices instead return null for text BigDecimal cannot parse. A
 * missing key gives null in every case.
 */
package unnamed

import com.alrivia.bussiness.quote.reponsitory.StockSnapShoot
import com.alrivia.bussiness.quote.reponsitory.enums.SnapShootEnum
import java.math.BigDecimal

fun StockSnapShoot.getBuyPrice1(): BigDecimal? {
    val value = getExtraData()[SnapShootEnum.BUY_PRICE_1.dataId]
    return if (value == null) {
        null
    } else if (StringUtils4.isNumeric(value)) {
        BigDecimal(value)
    } else {
        // A non-numeric value such as "--" yields 2147483647 rather than null, so callers need
        // isValidPrice to tell it apart.
        BigDecimal(Int.MAX_VALUE)
    }
}

fun StockSnapShoot.getNewestPrice(): BigDecimal? {
    val value = getExtraData()[SnapShootEnum.NEWEST_PRICE.dataId] ?: return null
    return runCatching {
        BigDecimal(value)
    }.getOrNull()
}

fun StockSnapShoot.getOpenPrice(): BigDecimal? {
    val value = getExtraData()[SnapShootEnum.OPEN_PRICE.dataId]
    return if (value == null) {
        null
    } else if (StringUtils4.isNumeric(value)) {
        BigDecimal(value)
    } else {
        BigDecimal(Int.MAX_VALUE)
    }
}

fun StockSnapShoot.getPrePrice(): BigDecimal? {
    val value = getExtraData()[SnapShootEnum.PRE_PRICE.dataId] ?: return null
    return runCatching {
        BigDecimal(value)
    }.getOrNull()
}

fun StockSnapShoot.getSellPrice1(): BigDecimal? {
    val value = getExtraData()[SnapShootEnum.SELL_PRICE_1.dataId]
    return if (value == null) {
        null
    } else if (StringUtils4.isNumeric(value)) {
        BigDecimal(value)
    } else {
        BigDecimal(Int.MAX_VALUE)
    }
}

/**
 * BigDecimal equality includes scale, so 2147483647.0 does not match and counts as valid.
 */
fun BigDecimal.isValidPrice(): Boolean {
    return BigDecimal(Int.MAX_VALUE) != this
}
