/*
 * Contract exposing host, gateway, client and server IP addresses as strings.
 */
package unnamed

interface NetworkAddressProvider {
    fun getHostAddress(): String
    fun getGatewayIp(): String
    fun getClientIp(): String
    fun getServerIp(): String
}
