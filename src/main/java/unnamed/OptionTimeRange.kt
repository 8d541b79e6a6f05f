/*
 * Gson-mapped time range option: a range_type, plus optional begin_time, end_time and count, which
 * are nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class OptionTimeRange(
    @SerializedName("range_type")
    val rangeType: String,
    @SerializedName("begin_time")
    val beginTime: Long? = null,
    @SerializedName("end_time")
    val endTime: Long? = null,
    @SerializedName("count")
    val count: Int? = null
)
