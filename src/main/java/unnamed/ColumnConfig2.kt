package unnamed

/**
 * A CBAS processor's report state: the access token and its sign and producer id that the token
 * reply hands out, the upload queue's sequence number (advanced after each batch the server
 * takes or rejects), the device's system UDID and the user id the host sets.
 */
class ColumnConfig2 {
    /** Access token. */
    var key: String? = null

    /** Sign; also the prefix of prefixed ids ("sign_id"). */
    var unit: String? = null

    /** Producer id. */
    var label: String? = null

    /** Upload queue id. */
    var sortOrder: Int = 0

    var systemUdid: String = ""

    var userId: String = ""
}
