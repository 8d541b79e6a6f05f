package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One security's row of an indicator query answer: its market and code, and its raw values in the
 * order of the answer's meta data.
 */
data class CodeValue(
    @field:SerializedName("market")
    val market: String? = null,

    @field:SerializedName("code")
    val code: String? = null,

    @field:SerializedName("values")
    val values: List<String?>? = null
)
