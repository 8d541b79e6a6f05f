/*
 * Maps a network or TLS exception to a category string. Checks run in order and the first matching
 * type wins; anything else, including null, gives SslUnknownError.
 */
package unnamed

import java.net.SocketTimeoutException
import java.security.cert.CertificateException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLProtocolException

class SslErrorClassifier : ExceptionClassifier {
    override fun classify(exception: Exception?): String {
        return when {
            exception is SSLHandshakeException -> {
                // 分析SSL握手异常的原因
                val cause = exception.message
                // A handshake error whose message mentions certificate counts as a certificate
                // error; a null message gives SslConnectionFailed.
                if (cause?.contains("certificate") == true) {
                    "SslCertificateError"
                } else {
                    "SslConnectionFailed"
                }
            }
            exception is CertificateException -> "SslCertificateError"
            exception is SSLPeerUnverifiedException -> "SslCertificateError"
            exception is SocketTimeoutException -> "SslConnectionTimeout"
            exception is SSLProtocolException -> "SsLProtocolError"
            else -> "SslUnknownError"
        }
    }

    private companion object
}
