package unnamed

/**
 * A watch-list group as the landscape quote page lists it. groupType is "watchlistGroup" for the
 * default list, "customGroup" for a user's group, else empty.
 */
data class WatchlistGroupEntity(
    val groupName: String,
    val groupId: String,
    val groupType: String,
    val attributes: Map<String, String>,
)
