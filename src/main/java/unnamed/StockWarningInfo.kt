/*
 * Gson model pairing a list of StockDataBean items with a count; equality compares the list
 * contents and the count.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class StockWarningInfo {
    @SerializedName("data")
    var data: MutableList<StockDataBean>? = null

    @SerializedName("count")
    var count: Int? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StockWarningInfo) return false

        if (data != other.data) return false
        if (count != other.count) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a null value returns 0, so an absent data or count hashes as 0
        // instead of throwing.
        var result = data.hashCode()
        result = 31 * result + count.hashCode()
        return result
    }

    override fun toString(): String {
        return "StockWarningInfo(data=$data, count=$count)"
    }


}
