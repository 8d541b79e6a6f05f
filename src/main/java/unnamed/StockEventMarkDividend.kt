/*
 * Holds a dividend event mark: the cash paid per share and its date, both as strings. The private
 * setters leave deserialisation as the only way to fill them. Reading either lateinit field before
 * it is set throws, and that includes calls from equals, hashCode or toString.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class StockEventMarkDividend {
  /**每股派现 String*/
  @SerializedName("per_cash_dividend") lateinit var perCashDividend: String
    private set
  /**日期 String*/
  @SerializedName("date") lateinit var date: String
    private set

  /**
   * Compares the text exactly, not the numeric value, so "1.0" and "1.00" are different marks.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StockEventMarkDividend) return false

    if (perCashDividend != other.perCashDividend) return false
    if (date != other.date) return false

    return true
  }

  override fun hashCode(): Int {
    var result = perCashDividend.hashCode()
    result = 31 * result + date.hashCode()
    return result
  }

  override fun toString(): String {
    return "StockEventMarkDividend(perCashDividend=$perCashDividend, date=$date)"
  }
}
