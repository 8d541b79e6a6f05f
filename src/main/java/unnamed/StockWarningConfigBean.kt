package unnamed

/**
 * Only value and selected are mutable; value defaults to an empty string, not null.
 */
data class StockWarningConfigBean(
    val configId: String?,
    val configCBASObj: String?,
    val configText: String?,
    val valueHint:String?,
    val valueUnit:String?,
    var value: String? = "",
    var selected: Boolean = false,
)
