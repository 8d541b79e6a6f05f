/*
 * Holds one named connection entry with value semantics: equality, hashing and text all cover the
 * same five fields.
 */
package unnamed

class ConnectAddress(
    val name: String,
    val url: String = "",
    val time: String,
    var enable: Boolean = false,
    var connectSerial: String = ""
) {

    /**
     * Includes the mutable enable and connectSerial, so toggling enable makes two otherwise equal
     * entries unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ConnectAddress
                && other.name == name
                && other.url == url
                && other.time == time
                && other.enable == enable
                && other.connectSerial == connectSerial
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + time.hashCode()
        // Maps enable to 1 or 0 so hashCode stays consistent with equals.
        result = 31 * result + (if (enable) 1 else 0)
        result = 31 * result + connectSerial.hashCode()
        return result
    }

    override fun toString(): String {
        return "ConnectAddress(name=$name, url=$url, time=$time, enable=$enable, connectSerial=$connectSerial)"
    }
}
