package unnamed

/**
 * The security whose options are asked for: its code, market and (possibly empty) name.
 */
data class SecurityOption(
    val code: String,
    val marketId: String,
    val name: String,
)
