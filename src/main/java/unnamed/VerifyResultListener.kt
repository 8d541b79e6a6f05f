package unnamed

/**
 *  核验结果监听器
 *  @param issuc 是否核验成功
 *  @param errcode 返回错误码
 */
interface VerifyResultListener {
    /**
     * Although named like a query, this is a callback that reports the result and its error code.
     */
    fun isVerifySucceed(issuc: Boolean, errcode: Int)
}
