/*
 * Chooses colors for quote charts and price changes. Candle and volume methods return QuoteColor
 * names or hex strings, and resolveColor turns those names, lowercase "up" and "down", or other
 * color strings into ARGB ints. getUpColor and getDownColor swap red and green according to
 * ColorSettings.isGreenUp and use crypto resources for codes that isUdcMarket accepts. Parsed
 * color strings are kept in colorCache, shared for the lifetime of the object.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import androidx.core.content.res.ResourcesCompat
import com.global.oem.curve.feature.quotecurve.indicator.Indicator
import com.global.oem.curve.feature.quotecurve.indicator.IndicatorUIState
import com.evtanix.android.finance.chart.helpers.color.ChartColorUtils
import com.evtanix.lib.utils.Utils
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import java.math.BigDecimal

object QuoteColorHelper {
    /**
     * Holds only strings that parsed; failing strings are parsed again on every call.
     */
    val colorCache = mutableMapOf<String, Int>()

    fun getIndicatorColor(indicator: Indicator, listIndex: Int): String? {
        return run {
            // Ids missing from codeToName get null; known ids cycle through eight colors, so
            // listIndex 9 gives "#38D1FF"; listIndex must not be negative, since a negative
            // remainder is not a valid list index.
            return@run if (IndicatorUIState.codeToName.containsKey(indicator.id)) {
                return@run listOf(
                    "#265FFC",
                    "#38D1FF",
                    "#F564B9",
                    "#733ED6",
                    "#00CCC3",
                    "#273D8F",
                    "#FF7040",
                    "#9EA9C7",
                )[listIndex % 8]

            } else {
                null
            }
        }
    }

    fun getKlineColor(index: Int, klineBasicData: KlineData?, isHollow: Boolean): String {
        // Without data the candle defaults to UP.
        val list = klineBasicData?.data
        return if (list != null) {
            // Field "11" of the current and previous items and field "7" of the current item
            // become currentPrice, previousClose and openPrice; at index 0 the previous item is
            // null.
            val currentClose = list.getOrNull(index)?.get("11")
            val previousItem = list.getOrNull(index - 1)?.get("11")
            val currentValue = list.getOrNull(index)?.get("7")

            getCandleColor(isHollow, currentClose, previousItem, currentValue)
        } else {
            ChartColorUtils.QuoteColor.UP.name
        }
    }

    fun getChangeColor(context: Context?, chg: String, market: String?): Int {
        // Returned when chg cannot be parsed or is zero.
        var defaultColor = ResourcesCompat.getColor((context ?: Utils.getContext()).resources, R.color.wvb_curve_text_title, null)

        // Any parse failure, such as "abc", yields null and so the default color.
        val numericValue = try {
            BigDecimal(chg)
        } catch (e: Throwable) {
            null
        } ?: return defaultColor

        // signum treats values such as "0.00" as zero, which compareTo-style equality with ZERO
        // would also catch but equals would not.
        if (numericValue.signum() == 0) {
            return defaultColor
        }

        // market is passed as the code that picks crypto or regular resources.
        return if (numericValue > BigDecimal.ZERO) {
            getUpColor(context, market)
        } else {
            getDownColor(context, market)
        }
    }

    fun getCandleColor(
        isHollow: Boolean, currentPrice: Any?, previousClose: Any?, openPrice: Any?,
    ): String = if (isHollow) {
        getHollowCandleColor(currentPrice, previousClose, openPrice)
    } else {
        // getSolidCandleColor takes openPrice before previousClose, so the arguments are swapped
        // here on purpose to match.
        getSolidCandleColor(currentPrice, openPrice, previousClose)
    }

    fun getVolumeColor(
        context: Context?,
        first: Double,
        last: Double,
        resources: Resources,
        data: TechDetail?
    ): String {
        val out = when {
            last < first -> ChartColorUtils.QuoteColor.DOWN.name
            last > first -> ChartColorUtils.QuoteColor.UP.name
            else -> {
                // When first equals last, this returns early: UP if the first point has non-zero
                // volume, otherwise the description text color as a hex string.
                return if (hasVolumeData(data)) {
                    ChartColorUtils.QuoteColor.UP.name
                } else {
                    // toHexColor yields #AARRGGBB, which parseColorOrDefault can read back in
                    // resolveColor.
                    toHexColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.wvb_curve_text_desc,
                            context?.theme
                        )
                    )
                }
            }
        }
        return out
    }

    private fun getHollowCandleColor(
        currentValue: Any?,
        previousItem: Any?,
        openPrice: Any?
    ): String {
        // Non-Double inputs give UP; Double inputs with any NaN give EQUAL.
        if (currentValue is Double &&
            previousItem is Double &&
            openPrice is Double
        ) {
            if (!previousItem.isNaN() &&
                !currentValue.isNaN() &&
                !openPrice.isNaN()
            ) {
                // A tie between previous and current falls to open against previous; with previous
                // 10.0 and current 10.0, open 10.5 gives UP and open 9.5 gives DOWN.
                return when {
                    previousItem < currentValue -> ChartColorUtils.QuoteColor.UP.name
                    previousItem > currentValue -> ChartColorUtils.QuoteColor.DOWN.name
                    else -> {
                        if (BigDecimal(openPrice.toString()).compareTo(BigDecimal(previousItem.toString())) >= 0) {
                            ChartColorUtils.QuoteColor.UP.name
                        } else {
                            ChartColorUtils.QuoteColor.DOWN.name
                        }
                    }
                }
            }
            return ChartColorUtils.QuoteColor.EQUAL.name
        }
        return ChartColorUtils.QuoteColor.UP.name
    }

    private fun getSolidCandleColor(
        currentValue: Any?,
        openPrice: Any?,
        previousItem: Any?,
    ): String {

        // Current is compared with open; on a tie, current below previous gives DOWN, so current
        // 10.0, open 10.0, previous 11.0 gives DOWN.
        if (currentValue is Double && openPrice is Double) {
            return when {
                currentValue > openPrice -> {
                    ChartColorUtils.QuoteColor.UP.name
                }

                currentValue < openPrice -> {
                    ChartColorUtils.QuoteColor.DOWN.name
                }

                else -> {
                    if (previousItem is Double) {
                        if (currentValue < previousItem) {
                            ChartColorUtils.QuoteColor.DOWN
                        } else {
                            ChartColorUtils.QuoteColor.UP
                        }.name
                    } else {
                        ChartColorUtils.QuoteColor.UP.name
                    }
                }
            }
        }
        // Non-Double current or open values give UP.
        return ChartColorUtils.QuoteColor.UP.name
    }

    /**
     * defaultColor applies only to strings that fail to parse; EQUAL always maps to
     * getDefaultTextColor.
     */
    fun resolveColor(context: Context?, color: String, code: String?, defaultColor: Int = getDefaultTextColor(context)): Int {
        return when (color) {
            ChartColorUtils.QuoteColor.UP.name, "up" -> getUpColor(context, code)
            ChartColorUtils.QuoteColor.DOWN.name, "down" -> getDownColor(context, code)
            ChartColorUtils.QuoteColor.EQUAL.name -> getDefaultTextColor(context)
            else -> {
                parseColorOrDefault(color, defaultColor)
            }
        }
    }

    fun getUpColor(context: Context?, code: String?): Int {
        return with((context ?: Utils.getContext())) {
            // With isGreenUp true, up is green and down is red; otherwise they swap.
            val colorId = if (ColorSettings.isGreenUp) {
                if (TradeMarketUtils.isUdcMarket(code)) {
                    R.color.wvb_chart_crypto_green
                } else {
                    R.color.wvb_chart_green
                }
            } else {
                if (TradeMarketUtils.isUdcMarket(code)) {
                    R.color.wvb_chart_crypto_red
                } else {
                    R.color.wvb_chart_red
                }
            }
            // This return exits getUpColor itself, not only the with block.
            return ResourcesCompat.getColor(resources, colorId, null)
        }
    }

    fun getDownColor(context: Context?, code: String?): Int {
        return with((context ?: Utils.getContext())) {
            val colorId = if (ColorSettings.isGreenUp) {
                if (TradeMarketUtils.isUdcMarket(code)) {
                    R.color.wvb_chart_crypto_red
                } else {
                    R.color.wvb_chart_red
                }
            } else {
                if (TradeMarketUtils.isUdcMarket(code)) {
                    R.color.wvb_chart_crypto_green
                } else {
                    R.color.wvb_chart_green
                }
            }
            return ResourcesCompat.getColor(resources, colorId, null)
        }
    }

    fun getPriceChangeColor(context: Context?, price: Double?, prePrice: Double?, code: String?): Int {
        val effectiveContext = context ?: Utils.getContext()
        // Null or NaN prices give the title color; otherwise the difference goes through
        // getChangeColor, so 10.5 and 10.0 give "0.5" and the up color.
        return if (price != null && prePrice != null && !price.isNaN() && !prePrice.isNaN()) {
            getChangeColor(effectiveContext, (price - prePrice).toString(), code)
        } else {
            ResourcesCompat.getColor(effectiveContext.resources, R.color.wvb_curve_text_title, null)
        }
    }

    fun getDefaultTextColor(context: Context?): Int = ResourcesCompat.getColor(context?.resources ?: Utils.getContext().resources, R.color.wvb_chart_text_desc, null)


    private fun parseColorOrDefault(color: String?, defaultColor: Int): Int {
        // Null or empty strings return the default without touching the cache.
        if (color.isNullOrEmpty()) return defaultColor

        colorCache[color]?.let { return it }

        return runCatching {
            // parseColor throws on unknown formats; runCatching turns that into defaultColor, and
            // only successes are cached.
            Color.parseColor(color).also { colorCache[color] = it }
        }.getOrDefault(defaultColor)
    }

    fun Int.withAlpha(alpha: Int): Int {
        // Replaces the alpha byte and keeps RGB, so 0xFF112233.withAlpha(0x80) gives 0x80112233.
        return (alpha shl 24) or ((this shr 16) and 0xFF shl 16) or ((this shr 8) and 0xFF shl 8) or (this and 0xFF)
    }

    /**
     * A negative Int prints as its unsigned bits, so 0xFF112233 gives "#FF112233".
     */
    fun toHexColor(color: Int): String = String.format("#%08X", color)

    fun hasVolumeData(data: TechDetail?): Boolean {
        // Only the first point is checked; true when any PlotNormal slot holds a Double that is
        // neither NaN nor zero.
        return data?.points?.getOrNull(0)?.let { quoteVolumePoint ->
            quoteVolumePoint.slots.any {
                if (it is PlotNormal) {
                    val value = it.value
                    value is Double && !value.isNaN() && value != 0.0
                } else {
                    false
                }
            }
        } ?: false
    }
}
