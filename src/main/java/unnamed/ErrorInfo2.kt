/*
 * Pairs a numeric UGC error code with a readable message; fromErrorCode builds one from a raw
 * code.
 */
package unnamed

// 设计意图：UGC 错误码的统一包装。
// 主要用途：错误码到错误信息映射。
class ErrorInfo2 {
    /** 错误代码 */
    var errorCode: Int = 500

    /** 错误信息 */
    var errorMsg: String? = null

    /**
     * The no-arg constructor leaves the code at 500 and the message null.
     */
    constructor()

    constructor(errorCode: Int, errorMsg: String?) {
        this.errorCode = errorCode
        this.errorMsg = errorMsg
    }

    companion object {
        // 错误码 -> 错误信息；未知错误码不设置错误信息。
        fun fromErrorCode(errorCode: Int?): ErrorInfo2 {
            val errorInfo = ErrorInfo2()
            // A null code is stored as 500.
            errorInfo.errorCode = errorCode ?: 500
            // Codes not listed fall to else, which keeps the null message set by the no-arg
            // constructor; code 7, for example, yields errorCode 7 with errorMsg null.
            errorInfo.errorMsg = when (errorCode) {
                0 -> "UGC_SUCCESS"
                1 -> "UGC_ERROR_LOW_VERSION"
                401 -> "UGC_ERROR_NOT_LOGIN"
                -3 -> "UGC_ERROR_INVALID_PARAM"
                -5 -> "UGC_ERROR_INVALID_NUM"
                -200 -> "UGC_ERROR_DELETE_ITEM_NOT_EXIST"
                -300 -> "UGC_ERROR_ADD_ITEM_EXIST"
                -600 -> "UGC_ERROR_EXCEED_LIMIT"
                500 -> "UGC_ERROR_INTERNAL_ERROR"
                -1001 -> "UGC_ERROR_IO_EXCEPTION"
                -1002 -> "UGC_ERROR_OUT_OF_QUEUE_SIZE"
                else -> errorInfo.errorMsg
            }
            return errorInfo
        }
    }
}
