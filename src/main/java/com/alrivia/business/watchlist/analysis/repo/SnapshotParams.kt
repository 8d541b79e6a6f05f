/*
 * Snapshot request body; it overrides equals and hashCode because the data class defaults would
 * compare the Array field by reference.
 */
package com.alrivia.business.watchlist.analysis.repo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SnapshotParams(
    val group: Members,
    @SerializedName("trade_class")
    val tradeClass: String,
    @SerializedName("data_fields")
    val dataFields: Array<String> = arrayOf("199112")
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this.javaClass != other.javaClass) return false

        other as SnapshotParams

        if (group != other.group) return false
        if (tradeClass != other.tradeClass) return false
        // contentEquals compares elements, so two requests with separate arrays each holding
        // "199112" still count as equal.
        if (!dataFields.contentEquals(other.dataFields)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = group.hashCode()
        result = 31 * result + tradeClass.hashCode()
        // contentHashCode keeps hashCode consistent with the element-wise equals above.
        result = 31 * result + dataFields.contentHashCode()
        return result
    }
}
