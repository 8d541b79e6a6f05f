/*
 * A Gson-mapped option with one flag, showPriceDivider, which defaults to true. It uses value
 * equality, and its hash is 1 when the flag is true and 0 when it is false.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class StrikeArea(
    @SerializedName("showPriceDivider")
    val showPriceDivider: Boolean = true
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StrikeArea) return false

        if (showPriceDivider != other.showPriceDivider) return false

        return true
    }

    override fun hashCode(): Int {
        return if (showPriceDivider) 1 else 0
    }

    override fun toString(): String {
        return "StrikeArea(showPriceDivider=$showPriceDivider)"
    }


}
