/*
 * Maps a network exception to a fixed string label by checking its runtime type. The labels are
 * kept as private constants, and TcpUnknownError covers null and any type not listed.
 */
package unnamed

import java.net.ConnectException
import java.net.HttpRetryException
import java.net.NoRouteToHostException
import java.net.PortUnreachableException
import java.net.SocketTimeoutException

/**
 * tcp错误类
 */
class TcpErrorClassifier : ExceptionClassifier {

    private companion object {
        /**
         * TCP 请求错误
         */
        private const val TCP_REQUEST_ERROR_UNKNOWN = "TcpUnknownError"

        private const val TCP_REQUEST_ERROR_CONNECT = "TcpConnectFailed"
        private const val TCP_REQUEST_ERROR_TIMEOUT = "TcpTimeoutError"

        /**
         * 找不到主机
         */
        private const val TCP_REQUEST_ERROR_NO_ROUTE_TO_HOST = "TcpNoRouteToHostError"

        /**
         * 不可到达
         */
        private const val TCP_REQUEST_ERROR_UNREACHABLE = "TcpUnreachableError"

        /**
         * 过多重定向
         */
        private const val TCP_REQUEST_ERROR_TOO_MANY_REDIRECTS = "TcpTooManyRedirectsError"
    }

    /**
     * These five exception types do not extend one another, so the branch order does not change
     * the result. A null exception fails every is check and yields TcpUnknownError. For example, a
     * ConnectException gives TcpConnectFailed.
     */
    override fun classify(exception: Exception?) = if (exception is ConnectException) {
        TCP_REQUEST_ERROR_CONNECT
    } else if (exception is SocketTimeoutException) {
        TCP_REQUEST_ERROR_TIMEOUT
    } else if (exception is NoRouteToHostException) {
        TCP_REQUEST_ERROR_NO_ROUTE_TO_HOST
    } else if (exception is PortUnreachableException) {
        TCP_REQUEST_ERROR_UNREACHABLE
    } else if (exception is HttpRetryException) {
        // Every HttpRetryException maps to the redirect label, whatever made the retry fail.
        TCP_REQUEST_ERROR_TOO_MANY_REDIRECTS
    } else {
        TCP_REQUEST_ERROR_UNKNOWN
    }
}
