/*
 * Turns prices, price changes and percent changes, given as Double or String, into display text,
 * and returns "--" (or "--%") when a value is null, empty or can't be parsed. The currency
 * variants first convert the value through formatUsdValue or formatUsdString, then take the same
 * path as the plain ones. The number of decimals comes from chooseDecimalFormat, which reads the
 * price's size and market. The exceptions are UDC markets, which use the crypto decimal count from
 * QuoteStockTypeProvider, and magnitudes above one million, which go to QuoteLivePriceHelper. All
 * callers share the three DecimalFormat fields.
 */
package unnamed

import android.text.TextUtils
import com.global.oem.curve.currency.Currency
import com.global.oem.curve.feature.liveprice.QuoteLivePriceHelper
import com.global.oem.curve.service.QuoteStockTypeProvider
import java.math.BigDecimal
import java.text.DecimalFormat
import kotlin.math.abs

object QuoteFormatter {
    /**
     * These format with DecimalFormat's default HALF_EVEN rounding, while formatWithDecimals
     * rounds HALF_UP.
     */
    val twoDecimalFormat: DecimalFormat = DecimalFormat("0.00")
    val threeDecimalFormat = DecimalFormat("0.000")
    val fourDecimalFormat = DecimalFormat("0.0000")

    /**
     * 格式化double数值
     * @param value 价格、涨跌等数值
     * @param decimalNum 保留的位数。-1代表不处理，其他数值如果带的位数不够，补齐
     */
    fun formatWithDecimals(value: Double?, decimalNum: Int): String {
        if (value == null) {
            return "--"
        }
        // BigDecimal.valueOf keeps the shortest decimal form of the Double and throws for NaN or
        // infinity, which ends as "--". E.g. 1.005 stays 1.005, so 2 decimals give "1.01". With -1,
        // 0.1 prints "0.1".
        val decimal = runCatching { BigDecimal.valueOf(value) }.getOrNull() ?: return "--"
        return if (decimalNum != -1) {
            decimal.setScale(decimalNum, BigDecimal.ROUND_HALF_UP).toPlainString()
        } else {
            decimal.stripTrailingZeros().toPlainString()
        }
    }

    /**
     * 格式化string数值
     * @param value 价格、涨跌等数值
     * @param decimalNum 保留的位数。-1代表不处理，其他数值如果带的位数不够，补齐。
     */
    fun formatStringWithDecimals(value: String?, decimalNum: Int): String {
        if (TextUtils.isEmpty(value)) {
            return "--"
        }
        // Parsing goes through Double, so "2.5" with 3 decimals gives "2.500" and "0.10" with -1
        // gives "0.1".
        val decimal = value?.toDoubleOrNull() ?: return "--"
        return formatWithDecimals(decimal, decimalNum)
    }

    /**
     * 格式化涨跌额，进行币种转换
     * @param price 价格
     */
    fun formatChgWithCurrency(
        currency: Currency,
        chg: Double?,
        price: Double?,
        stockCode: String?,
        marketCode: String?
    ): String {
        if (chg == null) {
            return "--"
        }
        // A null price counts as 0, which leads chooseDecimalFormat to pick four decimals outside
        // secondary markets.
        val priceCurrencyConvert = BigDecimal((price ?: 0.0).formatUsdValue(currency))
        val priceStr = priceCurrencyConvert.toPlainString()

        val chgCurrencyConvert = BigDecimal(chg.formatUsdValue(currency))
        val chgStr = chgCurrencyConvert.toPlainString()

        return formatChgText(chgStr, priceStr, stockCode, marketCode)
    }

    /**
     * 格式化涨跌额
     */
    fun formatChgAndPrice(
        chg: Double?,
        price: Double?,
        stockCode: String?,
        marketCode: String?
    ): String {
        if (chg == null) {
            return "--"
        }
        // BigDecimal(Double) keeps the exact binary value, so 0.1 becomes a long plain string; the
        // code below parses it back to a number, so only its value matters.
        val priceStr = BigDecimal(price ?: 0.0).toPlainString()
        val chgStr = BigDecimal(chg).toPlainString()
        return formatChgText(chgStr, priceStr, stockCode, marketCode)
    }

    fun formatChgText(
        chgStr: String,
        priceStr: String,
        stockCode: String?,
        marketCode: String?
    ): String {
        // UDC markets use the crypto decimal count and get no plus sign for gains.
        if (TradeMarketUtils.isUdcMarket(marketCode)) {
            val digNum = QuoteStockTypeProvider.getCryptoDecimalCount(stockCode, marketCode)
            return formatStringWithDecimals(chgStr, digNum)
        }
        val formatter = chooseDecimalFormat(priceStr, marketCode)
        // Parsing to Float keeps only about seven significant digits before formatting.
        val chgValue = chgStr.toFloatOrNull() ?: return "--"
        return when {
            // Changes beyond one million either way go to QuoteLivePriceHelper, and gains still
            // get the plus sign.
            abs(chgValue) > 1e6f -> {
                when {
                    chgValue > 0 -> {
                        "+" + QuoteLivePriceHelper.formatPrice(chgValue)
                    }

                    chgValue < 0 -> {
                        QuoteLivePriceHelper.formatPrice(chgValue)
                    }

                    else -> {
                        if (TradeMarketUtils.isInSecondaryMarkets(marketCode)) "0.00" else "0.000"
                    }
                }
            }

            else -> {
                // For example, chg "0.0123" with price "0.8" outside secondary markets uses four
                // decimals and gives "+0.0123"; chg "-2.5" with price "3" gives "-2.500".
                when {
                    chgValue > 0 -> {
                        "+" + formatter.format(chgValue)
                    }

                    chgValue < 0 -> {
                        formatter.format(chgValue)
                    }

                    else -> {
                        // A zero change prints with no sign: two decimals in secondary markets,
                        // three elsewhere.
                        if (TradeMarketUtils.isInSecondaryMarkets(marketCode)) "0.00" else "0.000"
                    }
                }
            }
        }
    }

    fun formatPercentChg(percentChg: String, needSymbol: Boolean = true): String {
        // For example, "1.234" gives "+1.23%", or "1.23%" when needSymbol is false; zero gives
        // "0.00%" and text that doesn't parse gives "--%".
        val percentChgFloat = percentChg.toFloatOrNull() ?: return "--%"
        return when {
            percentChgFloat > 0 -> {
                (if (needSymbol) "+" else "") + twoDecimalFormat.format(percentChgFloat) + "%"
            }
            percentChgFloat < 0 -> {
                twoDecimalFormat.format(percentChgFloat).toString() + "%"
            }
            else -> {
                "0.00%"
            }
        }
    }

    /**
     * 根据不同的币种转换价格
     */
    fun formatPriceWithCurrency(
        currency: Currency,
        price: Double?,
        stockCode: String?,
        marketCode: String?
    ): String {
        // Double.toString feeds BigDecimal, so NaN or infinity fails and returns "--", while
        // 1.0E-5 becomes "0.000010".
        val priceStr = runCatching {
            price?.let { BigDecimal(it.toString()).toPlainString() }
        }.getOrNull() ?: return "--"

        // A failure in the conversion, or in parsing its result, also yields "--".
        val currencyPrice = runCatching {
            priceStr.formatUsdString(currency).toDouble()
        }.getOrNull() ?: return "--"
        return formatPrice(currencyPrice, stockCode, marketCode)
    }

    /**
     * 根据不同的币种转换价格
     */
    fun formatPriceStringWithCurrency(
        currency: Currency,
        price: String?,
        stockCode: String?,
        marketCode: String?
    ): String {
        val priceStr = runCatching {
            // Text that BigDecimal can't parse, such as "abc", returns "--" before any conversion.
            price?.let { BigDecimal(it).toPlainString() }
        }.getOrNull() ?: return "--"
        val currencyPrice = runCatching {
            priceStr.formatUsdString(currency).toDouble()
        }.getOrNull() ?: return "--"
        return formatPrice(currencyPrice, stockCode, marketCode)
    }

    fun formatPrice(price: Double?, stockCode: String?, marketCode: String?): String {
        val priceDouble = price ?: return "--"
        if (priceDouble.isNaN()) {
            return "--"
        }
        val formatter = chooseDecimalFormat(priceDouble.toString(), marketCode)
        return when {
            // The one-million check comes before the UDC check, so large crypto prices also go to
            // QuoteLivePriceHelper.
            priceDouble > 1e6 -> {
                QuoteLivePriceHelper.formatPrice(priceDouble)
            }

            TradeMarketUtils.isUdcMarket(marketCode) -> {
                val digNum = QuoteStockTypeProvider.getCryptoDecimalCount(stockCode, marketCode)
                formatWithDecimals(priceDouble, digNum)
            }

            else -> {
                formatter.format(priceDouble)
            }
        }
    }

    fun formatPriceText(price: String?, stockCode: String?, marketCode: String?): String {
        // The BigDecimal parse only validates the text; the result comes from formatPrice on the
        // parsed Double.
        val priceStr = runCatching {
            price?.let { BigDecimal(it).toPlainString() }
        }.getOrNull() ?: return "--"
        return formatPrice(priceStr.toDoubleOrNull(), stockCode, marketCode)
    }

    fun chooseDecimalFormat(price: String?, marketCode: String?): DecimalFormat {
        // A missing, non-numeric or secondary-market price always gets two decimals.
        if (price.isNullOrEmpty() || !NumberFormatUtil.isNumeric(price) || TradeMarketUtils.isInSecondaryMarkets(
                marketCode
            )
        ) {
            return twoDecimalFormat
        }
        val priceFloat: Float = price.toFloat()
        // For example, "0.5" gives four decimals, "3.2" three and "12" two; negative prices fall
        // under the first branch and get four.
        return when {
            priceFloat < 1.0f -> {
                fourDecimalFormat
            }

            priceFloat < 5.0f -> {
                threeDecimalFormat
            }

            else -> {
                twoDecimalFormat
            }
        }
    }
}
