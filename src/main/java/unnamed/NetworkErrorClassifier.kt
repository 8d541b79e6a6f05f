/*
 * Maps the exception recorded in a CallMetrics to a failure category: "dns" for unknown hosts,
 * "ssl" for handshake or protocol errors, and "tcp" for connect, route, port and retry failures.
 * Any other exception, or no exception at all, gives null.
 */
package unnamed

import java.net.ConnectException
import java.net.HttpRetryException
import java.net.NoRouteToHostException
import java.net.PortUnreachableException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLProtocolException

class NetworkErrorClassifier(private val stepBean: CallMetrics) : ReferenceHolder() {

    fun getErrorCategory(): String? {

        val e = stepBean.exception ?: return null
        return when {

            e is UnknownHostException -> "dns"

            e is SSLHandshakeException ||
                    e is SSLProtocolException -> "ssl"

            e is ConnectException ||
                    e is NoRouteToHostException ||
                    e is PortUnreachableException ||
                    e is HttpRetryException -> "tcp"

            else -> null
        }
    }
}
