/*
 * Formats numeric price strings for display, using decimal precisions loaded per item from a
 * server config. load fills the shared map of item to decimal places, and formatPrice looks up the
 * item: a non-negative precision is rounded HALF_UP through formatDecimalScientificNum, while a
 * missing or -1 entry falls back to NumberFormatter.formatPriceAuto. load has to run before
 * formatPrice for any configured precision to apply.
 */
package com.alrivia.business.watchlist.util

import java.math.RoundingMode
import org.json.JSONObject
import unnamed.NumberFormatter
import unnamed.NumberUtils2

object DecimalUtil {
    /**
     * Process-wide shared state; load only adds or overwrites keys and never clears, so a key
     * missing from a later config keeps its earlier value.
     */
    val map = HashMap<String, Int>()

    /**
     * 会自带负号
     *
     * @param input                  原始数字
     * @param decimalLengths         格式化后保留的小数位数，-1表示不进行四舍五入只转换
     * @return 转换后的数
     */
    fun formatDecimalScientificNum(input: String?, decimalLengths: Int = -1): String {
        if (!NumberUtils2.isScientific(input) || input == null) {
            return "--"
        }
        var number = NumberUtils2.toBigDecimal(input)

        // With decimalLengths -1 the number is only converted, not rounded; for example "1.2345"
        // with 2 becomes "1.23", and with -1 stays "1.2345".
        var decimalPlacesStr = if (decimalLengths != -1) decimalLengths else null
        var numberStr: String? = if (decimalPlacesStr != null) {
            number = number.setScale(decimalLengths, RoundingMode.HALF_UP)
            // toPlainString keeps the result out of exponent notation, so "1E+3" comes back as
            // "1000".
            number.toPlainString()
        } else null

        if (numberStr == null) {
            numberStr = number.toPlainString()
        }
        return numberStr
    }

    /**
     * 根据服务端配置格式化价格
     */
    fun formatPrice(item: String, price: String): String {
        if (price.isEmpty()) {
            return "--"
        }
        // An item with no entry gets -1, which takes the auto-format branch below.
        val pre = map[item] ?: - 1

        return if (pre >= 0) {
            formatDecimalScientificNum(price, pre)
        } else {
            NumberFormatter.formatPriceAuto(price.toDouble())
        }
    }

    /**
     * 服务端配置信息，根据服务端数据加载
     */
    fun load(pricePrecisionConfig: JSONObject) {
        val keys = pricePrecisionConfig.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            // optInt returns -1 for a value it cannot read as an int, so formatPrice treats such
            // an item as unconfigured.
            map[key] = pricePrecisionConfig.optInt(key, -1)
        }
    }
}
