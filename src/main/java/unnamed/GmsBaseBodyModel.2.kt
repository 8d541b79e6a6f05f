package unnamed

import com.google.gson.annotations.SerializedName

data class GmsBaseBodyModel<T>(
    @SerializedName("status_code")
    var statusCode: Int? = null,
    @SerializedName("data")
    var data: T? = null,
    @SerializedName("status_msg")
    var statusMsg: String? = null
) {
    val isSuccess: Boolean
        get() = statusCode != null && statusCode == 0

}
