/*
 * Gets and sets the server UDID and reads the other device identifiers.
 */
package unnamed

interface DeviceIdProvider3 {

    fun getServerUDID(): String
    fun setServerUDID(udid: String?)
    fun getSystemUDID(): String
    fun getIMSIFromUDID(): String
    fun getIMEIFromUDID(): String

}
