/*
 * Sorts a failure into one of two labels: a SocketTimeoutException gives the timeout label, and
 * anything else, null included, gives the parse-failure label.
 */
package unnamed

import java.net.SocketTimeoutException

class DnsErrorClassifier : ExceptionClassifier {

    companion object {
        private const val DNS_TIMEOUT = "DnsServerTimeout"
        private const val DNS_PARSE_FAILED = "DnsParseFailed"
    }

    override fun classify(exception: Exception?): String {
        return exception?.takeIf { it is SocketTimeoutException }
            ?.let { DNS_TIMEOUT } ?: DNS_PARSE_FAILED
    }
}
