package unnamed

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * JSON媒体类型，用于创建JSON格式的请求体
 */
val jsonMediaType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
