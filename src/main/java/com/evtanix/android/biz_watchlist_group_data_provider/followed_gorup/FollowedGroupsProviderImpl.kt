/*
 * Exposes the followed watchlist groups as a StateFlow. At construction it starts a coroutine on
 * the IO dispatcher that collects FollowGroupRepository.groups, maps each group to a
 * WatchlistGroup and writes the result into a private MutableStateFlow. Callers only get the
 * read-only view of that state, and reorder requests are refused.
 */
package com.evtanix.android.biz_watchlist_group_data_provider.followed_gorup

import com.evtanix.android.biz_watchlist_group_data_provider.followed_gorup.repo.FollowGroupRepository

import unnamed.BaseWatchlistGroupsProvider
import unnamed.CoroutineHolder
import unnamed.CoroutineScopes
import unnamed.DispatcherProvider
import unnamed.WatchlistGroup
import unnamed.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FollowedGroupsProviderImpl : BaseWatchlistGroupsProvider() {

    private val groupsState = MutableStateFlow<List<WatchlistGroup>>(emptyList())
    private val items: StateFlow<List<WatchlistGroup>> = groupsState.asStateFlow()
    private val repository = FollowGroupRepository

    private val scope: CoroutineHolder = CoroutineScopes.createScope(DispatcherProvider.ioDispatcher)

    init {
        // Mirror the repository's followed groups into the local state.
        scope.launch {
            // Each emission replaces the whole list, so observers see only the latest repository
            // snapshot.
            repository.groups.collect { remoteGroups ->
                groupsState.value = remoteGroups.map { it.toGroupItem() }
            }
        }
    }

    /**
     * Returns the same read-only flow on every call; it holds an empty list until the repository
     * first emits.
     */
    override fun observeItems(): StateFlow<List<WatchlistGroup>> {
        return items
    }

    // Followed groups are ordered by the server's follow list; like dynamic groups they cannot be reordered.
    override suspend fun reorder(reorderIds: List<String>): Int = -1
}
