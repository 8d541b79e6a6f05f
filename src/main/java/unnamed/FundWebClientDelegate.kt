/*
 * Logs each web-client callback under one tag and then forwards it unchanged to an optional
 * listener. Load errors are logged at error level with business, source, code and message, and
 * every other callback is logged at debug level. When no listener is set, the callbacks are only
 * logged.
 */
package unnamed

class FundWebClientDelegate : FundWebClientCallback {
    /**
     * Can be replaced or cleared at any time, and each callback reads it at the moment it fires.
     */
    var listener: FundWebClientCallback? = null

    override fun onBusinessLoadResult(result: BusinessLoadResult?) {
        FundLogger.debug("IFundNativeWebClient", "onBusinessLoadResult:$result")
        listener?.onBusinessLoadResult(result)
    }

    override fun onAllBusinessComplete() {
        FundLogger.debug("IFundNativeWebClient", "onAllBusinessComplete")
        listener?.onAllBusinessComplete()
    }

    override fun onDataReceived(business: String?, source: String?) {
        FundLogger.debug("IFundNativeWebClient", "onBusinessLoadSuccess:$business,from:$source")
        listener?.onDataReceived(business, source)
    }

    override fun onTitleChanged(business: String?) {
        FundLogger.debug("IFundNativeWebClient", "onBusinessRemove:$business")
        listener?.onTitleChanged(business)
    }

    override fun onLoadError(business: String?, source: String?, code: Int, errorMessage: String?) {
        FundLogger.error("IFundNativeWebClient",
            "onBusinessLoadFail:$business,from:$source with code:$code,message: $errorMessage")
        listener?.onLoadError(business, source, code, errorMessage)
    }

}
