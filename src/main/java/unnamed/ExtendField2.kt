/*
 * Holds a Gson-mapped pair of data field and time period, with value equality over both.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ExtendField2(
    @SerializedName("data_field") private val dataField: String,
    @SerializedName("time_period") private val timePeriod: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtendField2) return false
        if (dataField != other.dataField) return false
        if (timePeriod != other.timePeriod) return false
        return true
    }

    /**
     * Combines the two hashes as dataField hash times 31 plus timePeriod hash, so pairs that are
     * equal under equals hash alike.
     */
    override fun hashCode(): Int {
        return dataField.hashCode() * 31 + timePeriod.hashCode()
    }

    override fun toString(): String {
        return "ExtendField(dataField=$dataField, timePeriod=$timePeriod)"
    }
}
