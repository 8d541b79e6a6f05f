/*
 * Exposes the followed info of one watchlist group as a StateFlow. It is seeded from the
 * provider's current list and then refreshed each time the provider's states change.
 */
package com.evtanix.android.biz_watchlist_group_data_provider.followedstate

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.EmptyCoroutineScope
import unnamed.FollowedInfo
import unnamed.WatchlistGroup
import unnamed.toGroupInfo

internal class CanBeFollowerGroupDelegate(private val watchlistGroup:WatchlistGroup) {
    private val mutableFollowerState = MutableStateFlow<FollowedInfo?>(null)
    val followerState = mutableFollowerState.asStateFlow()

    init {
        // Seeding first gives readers a value before the collecting coroutine runs.
        mutableFollowerState.value = GroupFollowerStateProvider.findState(watchlistGroup)
        // Keep the state in sync with later updates of the provider
        EmptyCoroutineScope.launch {
            GroupFollowerStateProvider.states.collect { states->
                val groupInfo = watchlistGroup.toGroupInfo()
                val item = states.find{ info -> info.bizKey == groupInfo }
                // No matching entry sets the state back to null.
                mutableFollowerState.value = item
            }
        }
    }
}
