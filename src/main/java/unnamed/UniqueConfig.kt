/*
 * Mutable holder of device identifier strings, each defaulting to empty.
 */
package unnamed

data class UniqueConfig(
    var udid: String = "",
    var imei: String = "",
    var sim: String = "",
    var imsi: String = "",
    var macA: String = ""
)
