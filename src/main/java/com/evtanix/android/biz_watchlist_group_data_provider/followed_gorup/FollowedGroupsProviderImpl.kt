package com.evtanix.android.biz_watchlist_group_data_provider.followed_gorup

import com.evtanix.android.biz_watchlist_group_data_provider.followed_gorup.repo.FollowGroupRepository

import unnamed.BaseWatchlistGroupsProvider
import unnamed.CoroutineHolder
import unnamed.CoroutineScopes
import unnamed.DispatcherProvider
import unnamed.ObservableState
import unnamed.WatchlistGroup
import unnamed.asReadOnly
import unnamed.launch
import unnamed.mutableObservableState

class FollowedGroupsProviderImpl : BaseWatchlistGroupsProvider() {

    /**
     * Empty until the repository's first emission.
     */
    private val groupsState = mutableObservableState<List<WatchlistGroup>>(emptyList())
    /**
     * Callers get a read-only view, so only this collector writes the list.
     */
    private val items: ObservableState<List<WatchlistGroup>> = groupsState.asReadOnly()
    private val repository = FollowGroupRepository

    /**
     * Collection runs on the IO dispatcher, so the state is written off the main thread.
     */
    private val scope: CoroutineHolder = CoroutineScopes.createScope(DispatcherProvider.ioDispatcher)

    init {
        // Mirror the repository's followed groups into the local state.
        scope.launch {
            // Each emission replaces the whole list rather than merging.
            repository.groups.collect { remoteGroups ->
                groupsState.value = remoteGroups.map { it.toGroupItem() }
            }
        }
    }

    override fun observeItems(): ObservableState<List<WatchlistGroup>> {
        return items
    }
}
