/*
 * Holds the device, network and app details of a login as nine read-only strings, with equality,
 * hashing and text form based on all of them.
 */
package unnamed

class LoginData(
    val deviceName: String,
    val deviceType: String,
    val osVersion: String,
    val screen: String,
    val manufacturer: String,
    val ip: String,
    private val connectSerial: String,
    val appName: String,
    val appVersion: String
) {

    /**
     * connectSerial is private but can be read through this getter. equals, hashCode and toString
     * still include it.
     */
    fun getConnectSerial() = connectSerial

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is LoginData -> deviceName == other.deviceName && deviceType == other.deviceType && osVersion == other.osVersion && screen == other.screen && manufacturer == other.manufacturer && ip == other.ip && connectSerial == other.connectSerial && appName == other.appName && appVersion == other.appVersion
            else -> false
        }
    }

    override fun hashCode(): Int {
        // Folds the field hashes in declaration order with a multiplier of 31, so objects that are
        // equal under equals always hash the same.
        return 31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * deviceName.hashCode() + deviceType.hashCode()) + osVersion.hashCode()) + screen.hashCode()) + manufacturer.hashCode()) + ip.hashCode()) + connectSerial.hashCode()) + appName.hashCode()) + appVersion.hashCode()
    }

    override fun toString(): String {
        return "LoginData(deviceName=$deviceName, deviceType=$deviceType, osVersion=$osVersion, screen=$screen, manufacturer=$manufacturer, ip=$ip, connectSerial=$connectSerial, appName=$appName, appVersion=$appVersion)"
    }

}
