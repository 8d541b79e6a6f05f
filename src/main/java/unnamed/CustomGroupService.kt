/*
 * Suspending contract that creates a custom group from a name, color and attributes, returning a
 * Result.
 */
package unnamed

/**
 * 自定义分组服务
 */
interface CustomGroupService : ListReorderer {
    suspend fun createCustomGroup(
        name: String,
        color: String = "0",
        attrs: Map<String, String> = mutableMapOf(),
    ): Result<WatchlistGroup3>
}
