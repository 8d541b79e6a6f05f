/*
 * Holds indicator metadata and per-security values read by Gson, and turns each security's raw
 * values into display strings. getIndicatorValues pairs each value with the metadata entry at the
 * same index, looks up that entry's settings for the security's market, and passes both to
 * formatValue. formatValue expands exponent notation and hands numeric strings to formatByType. A
 * missing, invalid or unmatched entry gives "--", and a formatting failure gives back the raw
 * text, so no exception reaches the caller.
 */
package unnamed

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.evtanix.android.biz_securities_indicator_fetcher.base.DecimalFormat
import java.math.BigDecimal

class IndicatorDataModel(
    @SerializedName("total") private val total: Int? = null,
    @SerializedName("meta_data") val metaData: List<MetaData?>? = null,
    @SerializedName("code_values") val codeValues: List<CodeValue>? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IndicatorDataModel) return false
        if (total != other.total) return false
        if (metaData != other.metaData) return false
        if (codeValues != other.codeValues) return false
        return true
    }

    override fun hashCode(): Int {
        var result = total?.hashCode() ?: 0
        result = 31 * result + (metaData?.hashCode() ?: 0)
        result = 31 * result + (codeValues?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AimeDataModel(total=$total, metaData=$metaData, codeValues=$codeValues)"
    }

    /**
     * The result has one string per value, in order; values past the end of metaData are logged
     * and shown as "--", and a null CodeValue or null values list gives an empty list.
     */
    fun getIndicatorValues(codeValues: CodeValue?): List<String> {
        return codeValues?.values?.mapIndexed { index, value ->
            if (index < (metaData?.size ?: 0)) {
                val item = metaData?.get(index)
                // Only entries that are present and not invalid get a formatted value
                if (item != null && !item.isInvalid()) {
                    // The first market entry whose market equals the security's market is used;
                    // with no match, formatValue returns "--".
                    val marketInfo = item.markets?.find {
                        it?.market == codeValues.market
                    }
                    formatValue(value ?: "--", marketInfo)
                } else {
                    "--"
                }
            } else {
                AppLogger.log(
                    "FuyaoDataModel", 30,
                    "getIndicatorValues: index=$index, metaDataSize=${metaData?.size}"
                )
                "--"
            }
        } ?: emptyList()
    }

    fun formatValue(rawStr: String, marketInfo: MarketInfoUnit?): String {
        if (rawStr == "--" || marketInfo == null) return "--"

        val unit = marketInfo.unit
        val valueType = marketInfo.valueType
        var tempStr = rawStr

        try {
            // Only DOUBLE values are expanded, e.g. "1.5E5" becomes "150000"; text containing E
            // that BigDecimal cannot parse is logged and returned unchanged.
            if (tempStr.contains("E") && TextUtils.equals(valueType, "DOUBLE")) {
                tempStr = BigDecimal(tempStr).toPlainString()
            }
        } catch (exception: Exception) {
            AppLogger.logErrorCode("FuyaoDataModel", 40, "formatData failed: $tempStr; $rawStr", exception)
            return rawStr
        }

        try {
            // A lone "-" counts as missing, and text that isn't numeric is returned as it is.
            if (tempStr == "-") return "--"
            if (NumberFormatUtil.isNumeric(tempStr)) {
                tempStr = formatByType(valueType, tempStr, unit)
            }
        } catch (exception: Exception) {
            AppLogger.logErrorCode("FuyaoDataModel", 40, "formatData failed: $tempStr; $rawStr", exception)
            return rawStr
        }

        return tempStr
    }

    /**
     * Only LONG and DOUBLE are reformatted; any other type returns the string untouched.
     * Magnitudes above 10000 go to NumberFormatUtil.formatAmount, and others, including exactly
     * 10000, use pattern "0.00" for DOUBLE or "0" for LONG. A "%" unit adds a percent sign in both
     * cases.
     */
    fun formatByType(type: String?, tempStr: String, unit: String?): String {
        var tempStr = tempStr
        if (TextUtils.equals(type, "LONG") || TextUtils.equals(type, "DOUBLE")) {
            // Non-numeric text throws here; formatValue calls this only after an isNumeric check
            // and catches anything thrown.
            val longValue = tempStr.toDouble()
            tempStr = if (longValue > 10000 || longValue < -10000) {
                NumberFormatUtil.formatAmount(tempStr)
            } else {
                val decimalFormat = if (TextUtils.equals(type, "DOUBLE")) DecimalFormat("0.00") else DecimalFormat("0")
                decimalFormat.format(longValue)
            }

            if (TextUtils.equals(unit, "%")) {
                tempStr += "%"
            }
        }
        return tempStr
    }

    /**
     * True when metaData is null, empty, or holds only null or invalid entries.
     */
    fun noneFlagged(): Boolean {
        return metaData?.all { it == null || it.isInvalid() } ?: true
    }

    /**
     * True only if at least one non-null entry is invalid; null metaData gives false.
     */
    fun hasAnyFlagged(): Boolean {
        return metaData?.any { it?.isInvalid() ?: false } ?: false
    }

}
