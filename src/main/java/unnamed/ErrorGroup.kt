package unnamed

/**
 * 错误分类组
 */
data class ErrorGroup(
    val errorCode: Int,
    val errorMsg: String
)
