package com.zenvivo.b2c.android.datacenter.dataapi

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Payload of an indicator data answer: the time axis (seconds), the fields in answer order
 * (indexes) and, per security, the values of each field, linked to its field by position (idx).
 */
@Keep
data class ResponseData(
    val data: List<Item>? = null,
    @SerializedName("time_range")
    val timeRange: List<Long>? = null,
    val indexes: List<Index>? = null
) {
    /** The values of one security. */
    @Keep
    data class Item(
        val code: String? = null,
        val values: List<ValueItem?>? = null
    )

    /** One field's values of a security, one per time point; idx points into indexes. */
    @Keep
    data class ValueItem(
        val idx: Int? = null,
        @SerializedName("index_id")
        val indexId: String? = null,
        val values: List<Double?>? = null
    )

    /** One field of the answer: its id and the type of its values. */
    @Keep
    data class Index(
        @SerializedName("index_id")
        val indexId: String? = null,
        @SerializedName("value_type")
        val valueType: String? = null
    )
}
