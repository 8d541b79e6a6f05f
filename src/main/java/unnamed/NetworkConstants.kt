package unnamed

import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * 网络请求相关常量配置
 */
object NetworkConstants {

    /**
     * JSON 请求体 MediaType
     */
    val jsonMediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
}
