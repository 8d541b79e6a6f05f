package unnamed

/**
 * Answer of the GMS market_status method for one market: its trading state (state; 6 is used when
 * none is loaded), the status shown in the first page header and the time it refers to. A data
 * class, so an unchanged answer is not posted again.
 */
data class MarketStatus(
    val state: Int? = null,
    val status: Int? = null,
    val time: Long? = null,
)
