package unnamed

import com.google.gson.annotations.SerializedName

/**
 * 飓风榜响应
 */
data class HurricaneNoSortResponseModel(
    @SerializedName("list")
    var list: List<String>,
    @SerializedName("total")
    var total: Int,
)
