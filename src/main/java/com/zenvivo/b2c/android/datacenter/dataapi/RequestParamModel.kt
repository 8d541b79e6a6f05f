package com.zenvivo.b2c.android.datacenter.dataapi

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Body of an indicator data request (sent as JSON): the markets with the indicator fields wanted
 * for each, over one time range. Wire names follow TimeRange's snake_case.
 */
@Keep
data class RequestParamModel(
    val requests: List<RequestIndex>,
    @SerializedName("time_range")
    val timeRange: TimeRange
)

/** The fields wanted for some markets ("market:code"). */
@Keep
data class RequestIndex(
    val markets: List<String>,
    val index: List<IndexInfo>
)

/** One wanted field, by the key the field id maps to. */
@Keep
data class IndexInfo(
    @SerializedName("field_key")
    val fieldKey: String
)

/**
 * Body of a request to an outside indicator source: the indicator, the market ("market:code"), the
 * adjustment mode and the time range; the source returns all of the indicator's fields.
 */
@Keep
data class OutRequestParamModel(
    @SerializedName("indicator_key")
    val indicatorKey: String,
    val market: String,
    val adjust: String,
    @SerializedName("time_range")
    val timeRange: TimeRange
)
