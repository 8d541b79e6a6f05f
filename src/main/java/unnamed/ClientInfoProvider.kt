package unnamed

import com.alrivia.lib_http.PrimaryServerInitializer
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * What the sign-in side knows of this client: whether the server's time has arrived and that
 * time (the server clock PrimaryServerInitializer publishes), this machine's IP address, and the
 * MD5 the server gave for its country code list.
 */
object ClientInfoProvider {

    /**
     * The MD5 of the server's current country code list. Empty until a server reply sets it, so
     * the country code page then asks the server for the list.
     */
    @JvmStatic
    var countryCodeMd5: String = ""

    /** True once the server time request has answered. */
    @JvmStatic
    fun receiveServiceTime(): Boolean {
        return PrimaryServerInitializer.isServerClockAvailable()
    }

    /** Server time in milliseconds; the device clock until the server's time has arrived. */
    @JvmStatic
    fun getServiceTime(): Long {
        return PrimaryServerInitializer.serverTimestamp
    }

    /** This machine's IPv4 address on its first active non-loopback interface, or "". */
    @JvmStatic
    fun getClientIp(): String {
        return try {
            NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
                .filter { it.isUp && !it.isLoopback }
                .flatMap { it.inetAddresses.toList() }
                .firstOrNull { it is Inet4Address && !it.isLoopbackAddress }
                ?.hostAddress ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
