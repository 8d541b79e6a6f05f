/*
 * Reorders watchlist groups by id and exposes the group list as observable state.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

interface ListReorderer {
    suspend fun reorder(reorderIds: List<String>): Int

    fun observeItems(): StateFlow<List<WatchlistGroup>>
}
