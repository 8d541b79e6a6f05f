package unnamed

/**
 * The cover shown over a paid indicator: local icon and background, the default text and purchase
 * link, and the values from the online entry info, which win when present.
 */
data class TechCover(
    val iconRes: Int,
    val backgroundRes: Int,
    val purchaseJumpUrl: String,
    val content: String?,
) {
    var onlineSubscriptNum: Int? = null
    var onlineIconUrl: String? = null
    var onlineContent: String? = null
    var onlineJumpUrl: String? = null
    var onlineFaqUrl: String? = null

    val iconUrl: String?
        get() = onlineIconUrl

    val techName: String?
        get() = onlineContent ?: content

    /** Subscriber count text, null when the online info has none. */
    val techNum: String?
        get() = onlineSubscriptNum?.toString()

    /** Where the cover leads: the online link, else the purchase page. */
    val webParam: String
        get() = onlineJumpUrl ?: purchaseJumpUrl
}
