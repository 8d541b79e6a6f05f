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
) {
    /** The pages and the add request read and set the check state under this name. */
    var isSelected: Boolean
        @JvmName("setIsSelected")
        set(value) {
            selected = value
        }
        get() = selected
}
