/*
 * Pads numeric price-mark labels to a shared number of decimal places: the largest scale among
 * them after trailing zeros are stripped. The list comes back unchanged when it is empty, when its
 * first label contains "%", or when no label is numeric.
 */
package unnamed

import java.math.BigDecimal

class PriceMarkFormatter : PriceMarkProcessor {

    override fun process(priceMark: List<PriceMark>): List<PriceMark> {
        if (priceMark.isEmpty()) return priceMark
        if (priceMark[0].label.contains("%")) return priceMark

        // Step 1: 计算去除尾部0后的最大小数位数
        val maxScale = priceMark.mapNotNull { mark ->
            if (isNumeric(mark.label)) {
                BigDecimal(mark.label).stripTrailingZeros()
            } else null
        }.takeIf { it.isNotEmpty() }?.maxOf { it.scale() } ?: return priceMark
        // Step 2: 根据最大小数位数格式化所有标签
        return priceMark.map { mark ->
            if (isNumeric(mark.label)) {
                // Labels 1.50, 2 and 3.125 strip to 1.5, 2 and 3.125, which gives maxScale 3, so
                // they become 1.500, 2.000 and 3.125. No label has more places than maxScale, so
                // setScale never has to round.
                val updatedLabel = BigDecimal(mark.label).stripTrailingZeros().setScale(maxScale)
                return@map mark.copy(label = updatedLabel.toPlainString())
            }
            mark
        }
    }

    override fun isEnabled(): Boolean {
        return QuoteChartSettings.getSetting("useZeroAsDecimal") == "false"
    }

    fun isNumeric(numRepresentation: String?): Boolean {
        if (numRepresentation.isNullOrBlank()) {
            return false
        }
        return try {
            BigDecimal(numRepresentation)
            true
        } catch (e: Exception) {
            false
        }
    }
}
