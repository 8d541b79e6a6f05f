package unnamed

import okhttp3.MediaType

/**
 * JSON媒体类型，用于创建JSON格式的请求体
 */
val jsonMediaType: MediaType? = MediaType.parse("application/json; charset=utf-8")
