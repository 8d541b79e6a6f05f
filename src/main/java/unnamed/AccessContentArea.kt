package unnamed

import com.google.gson.annotations.SerializedName

/**
 * 内容区数据
 * @property contractDisplayCount 已曝光的次数
 * */
data class AccessContentArea internal constructor(
    @SerializedName("contractDisplayCount")
    val contractDisplayCount: Int? = null
)
