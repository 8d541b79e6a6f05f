/*
 * Formats converted prices for display, widens price ranges symmetrically, and builds five evenly
 * spaced price-axis marks from a ChartPriceHelper. formatValue applies the current exchange rate,
 * then hands off to formatPrice. The exception is a value below 1 whose fraction starts with
 * zeros, which keeps the leading zeros plus up to four following digits. formatPrice always
 * truncates, using locale-aware formatting at magnitude 5 or more and fixed decimals below that.
 */
package unnamed

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

object PriceFormatter {


    /**
     * [value] value to format
     * [market] market param to check if it's a secondary market
     */
    fun formatValue(value: Double, market: String?): String {
        val converted = value * CurrencyConverter.getExchangeRate()
        // Secondary markets skip the leading-zero path and pass the market on, so formatPrice uses
        // two decimals below 5.
        if (TradeMarketUtils.isInSecondaryMarkets(market)) {
            return formatPrice(converted, market)
        }
        // NaN goes straight to formatPrice because BigDecimal.valueOf would throw on it.
        if (converted.isNaN()) {
            return formatPrice(converted)
        }
        // Example: 0.000123456 gives the fraction digits "000123456"; 0.5 gives "5", which skips
        // the branch below.
        val decimalPart = BigDecimal.valueOf(converted).remainder(BigDecimal.ONE).abs()
            .toPlainString().removePrefix("0.")
        if (decimalPart.startsWith("0") && converted < 1) {
            val i = decimalPart.indexOfFirst { it != '0' }
            // i counts the zeros after the point, so the example yields "0.0001234" by truncation;
            // -1 means an all-zero fraction, as for 0.0, giving "0.0000".
            return if (i != -1) {
                "0.".plus("0".repeat(i)).plus(decimalPart.drop(i).take(4))
            } else "0.0000"
        }
        return formatPrice(converted)
    }

    /**
     * 以 middleValue 为中心对称扩展价格区间
     */
    fun expandAround(middleValue: Double, origin: PriceRange): PriceRange {
        return if (middleValue.isNaN()) {
            origin
        } else {
            val minus = abs(origin.minValue - middleValue)
            val maxus = abs(origin.maxValue - middleValue)
            // Example: middle 10 with range 8..15 gives distances 2 and 5, so the result is 5..15.
            val dif = minus.coerceAtLeast(maxus)
            val minValue = middleValue - dif
            val maxValue = middleValue + dif
            PriceRange(minValue, maxValue)
        }
    }

    /**
     * 构建 price 标记
     */
    fun buildPriceMarks(
        priceRange: PriceRange?,
        priceScaleApi: ChartPriceHelper
    ): List<PriceMark>? {
        // Returns null without a cursor price or range, and an empty list when the scale can't map
        // the margin positions to prices.
        val basePrice = priceScaleApi.getCursorPrice() ?: return null
        priceRange ?: return null
        val margins = priceScaleApi.getOptions()?.scaleMargins
        val mt = margins?.markTop ?: 0f
        val mb = margins?.markerBottom ?: 0f
        val height = priceScaleApi.getScale()
        // Margins scale the height: the bottom price is read at (1 - markerBottom) of it and the
        // top at markTop of it.
        val minPrice = priceScaleApi.getValueAt((1 - mb) * height) ?: return emptyList()
        val maxPrice = priceScaleApi.getValueAt(mt * height) ?: return emptyList()
        val maxus = max(priceRange.maxValue, maxPrice)
        val minus = min(minPrice, maxPrice)

        // diff is half the gap from the cursor price to the higher of the range max and the
        // visible top price. Example: base 100 and top 120 give diff 10 and marks 80, 90, 100,
        // 110, 120.
        val diff = (maxus - basePrice) / 2
        val marks = ArrayList<PriceMark>(5)
        for (i in 0 until 5) {
            val price = basePrice + (i - 2) * diff
            val y = priceScaleApi.toPixel(price)
            // A missing formatted text becomes an empty label instead of dropping the mark.
            val text = priceScaleApi.formatPrice(price).orEmpty()
            marks.add(PriceMark(y, text))
        }
        return marks
    }

    fun formatPrice(priceOnCurrency: Double, market: String? = null): String {
        val currLocal = currentLocale()
        val absoluteV = abs(priceOnCurrency)
        if (absoluteV >= 5) {
            return NumberFormatter3.formatLocalized(
                priceOnCurrency,
                RoundingMode.DOWN,
                locale = currLocal
            )
        }
        // Example: 0.12345 gets four decimals and 3.4567 gets three, unless the market is
        // secondary, which always gets two here.
        val precisionDecimals =
            if (TradeMarketUtils.isInSecondaryMarkets(market)) 2 else if (absoluteV < 1) 4 else 3
        return NumberFormatter3.formatWithSymbol(
            priceOnCurrency,
            precisionDecimals,
            RoundingMode.DOWN,
            true
        )
    }

    /**
     * A Chinese app language picks Locale.CHINA; any other language falls back to Locale.US.
     */
    private fun currentLocale(): Locale {
        return if (LanguageManager2.instance
                .getLanguage2(AppContext.getApplication()) == Locale.CHINA.language
        ) {
            Locale.CHINA
        } else {
            Locale.US
        }
    }

}
