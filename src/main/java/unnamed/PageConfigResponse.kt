package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The envelope of the pop layer's page config answer: status_code 0 means success, and data holds
 * the config.
 */
data class PageConfigResponse<T>(
    @SerializedName("status_code") val code: Int,
    @SerializedName("data") val data: T?
)
