/*
 * Logs each web business error, then passes the code and message to an optional callback and the
 * full error to an optional next listener, which forms a chain; a null callback or null next
 * listener is skipped.
 */
package unnamed

/**
 * 网页js异常监听dispatcher，负责前端js报错分发
 */
class FundWebErrorDispatcher : BusinessErrorListener {

    private var callback: ResultCallback12? = null
    private var nextListener: BusinessErrorListener? = null

    override fun onBusinessError(business: String?, code: Int, message: String?) {
        FundLogger.log(
            "IFundNativeWebClient",
            "notifyWebError: $business: $code $message"
        )
        callback?.onResult(code, message)
        nextListener?.onBusinessError(business, code, message)
    }

    fun setCallback(callback: ResultCallback12?) {
        this.callback = callback
    }

    fun setNextListener(nextListener: BusinessErrorListener?) {
        this.nextListener = nextListener
    }

}
