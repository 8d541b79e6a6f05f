/*
 * Holds five dividend fields that Gson maps from JSON by the given names. Only the two
 * current-dividend values can be read from outside, yet equality, hashing and the text form all
 * use all five fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class DividendInfo {
    @SerializedName(value = "dividendMoney")
    var dividendMoney: String? = null
        private set

    @SerializedName(value = "dividendStock")
    var dividendStock: String? = null
        private set

    @SerializedName(value = "priorDividendMoney")
    private var priorDividendMoney: String? = null

    @SerializedName(value = "priorDividendStock")
    private var priorDividendStock: String? = null

    @SerializedName(value = "yield")
    private var `yield`: String? = null

    /**
     * Two instances are equal when all five fields match pairwise, with null equal only to null;
     * mm is simply the cast other.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DividendInfo) return false
        val mm: DividendInfo = other
        if (dividendMoney != mm.dividendMoney) return false
        if (dividendStock != mm.dividendStock) return false
        if (priorDividendMoney != mm.priorDividendMoney) return false
        if (priorDividendStock != mm.priorDividendStock) return false
        if (`yield` != mm.`yield`) return false
        return true
    }

    /**
     * Folds the five fields in the same order as equals with multiplier 31, a null field adding 0,
     * so objects equal under equals hash alike.
     */
    override fun hashCode(): Int {
        var result = dividendMoney?.hashCode() ?: 0
        result = 31 * result + (dividendStock?.hashCode() ?: 0)
        result = 31 * result + (priorDividendMoney?.hashCode() ?: 0)
        result = 31 * result + (priorDividendStock?.hashCode() ?: 0)
        result = 31 * result + (`yield`?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Dividend(dividendMoney=" + dividendMoney + ", dividendStock=" + dividendStock + ", priorDividendMoney=" + priorDividendMoney + ", priorDividendStock=" + priorDividendStock + ", yield=" + `yield` + ")"
    }
}
