/*
 * Gson-filled report record with five string fields, exposed through getters and compared field by
 * field.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class StockEventMarkReport {
    /**
     * Each lateinit field must be set, through Gson, before any getter, equals, hashCode or
     * toString reads it, or the read throws UninitializedPropertyAccessException.
     */
    @SerializedName("period")
    private lateinit var period: String // 报告期

    @SerializedName("declare_date")
    private lateinit var declareDate: String // declare_date

    @SerializedName("year")
    private lateinit var year: String // 报告年份

    @SerializedName("net_profit")
    private lateinit var netProfit: String // 净利润

    @SerializedName("currency")
    private lateinit var currency: String // 单位

    fun getCurrency(): String {
        return currency
    }

    fun getDeclareDate(): String {
        return declareDate
    }

    /**
     * Net profit is kept as the raw string from the payload; no number parsing happens here.
     */
    fun getNetProfit(): String {
        return netProfit
    }

    fun getPeriod(): String {
        return period
    }

    fun getYear(): String {
        return year
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StockEventMarkReport) return false

        if (period != other.period) return false
        if (declareDate != other.declareDate) return false
        if (year != other.year) return false
        if (netProfit != other.netProfit) return false
        if (currency != other.currency) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds all five fields in declaration order with multiplier 31, matching the fields
        // equals compares.
        var result = period.hashCode()
        result = 31 * result + declareDate.hashCode()
        result = 31 * result + year.hashCode()
        result = 31 * result + netProfit.hashCode()
        result = 31 * result + currency.hashCode()
        return result
    }

    override fun toString(): String {
        return "StockEventMarkReport(period=$period, declareDate=$declareDate, year=$year, netProfit=$netProfit, currency=$currency)"
    }


}
