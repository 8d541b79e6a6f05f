/*
 * Logs every URL load result with its code and message, then forwards it to the wrapped listener
 * when one is given.
 */
package unnamed

/**
 * 监听网页状态
 */
class WrappedUrlLoadListener(private val mListener: ResultCallback20?) : ResultCallback20 {

    override fun onResult(url: String?, code: Int, errorMessage: String?) {
        FundLogger.debug("IFundNativeWebClient", "onUrlLoad:$url,code=$code,errorMessage=$errorMessage")
        mListener?.onResult(url, code, errorMessage)
    }

}
