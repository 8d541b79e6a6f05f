/*
 * Represents a watchlist group whose securities follow a query rather than being edited by hand.
 * On construction it starts a background load on the IO dispatcher that reads the cached
 * securities and update time for childQuery, handing the securities to updateSecurities and the
 * time to updateTimeFlow. Add, remove and reorder calls change nothing and return -1.
 */
package com.evtanix.android.biz_watchlist_group_data_provider.dynamic_group

import com.google.gson.annotations.SerializedName
import com.evtanix.android.biz_quote_base_api.Security
import com.evtanix.android.biz_watchlist_group_data_provider.dynamic_group.cache.DynamicGroupCacheManager
import com.evtanix.android.biz_watchlist_group_data_provider_model.GroupType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AbstractWatchlistGroup
import unnamed.EmptyCoroutineScope
import unnamed.GroupDataLogger
import unnamed.NetworkConfig
import unnamed.ProxyBusinessMonitor

internal class DynamicGroup(
    id: String,
    name: String,
    type: GroupType,
    query: String,
    attrs: Map<String, String>,
    securitiesMutableFlow: MutableStateFlow<List<Security>>,
) : AbstractWatchlistGroup(id, name, type, query, attrs, securitiesMutableFlow) {

    /**
     * Holds the constructor's query and is the key for both cache lookups.
     */
    @SerializedName("childQuery")
    val childQuery: String = query
        get() = field

    val mutex = NetworkConfig()

    /**
     * Starts at 0, so collectors see 0 until the cache load finishes.
     */
    private val updateTimeMutableFlow = MutableStateFlow(0L)
    val updateTimeFlow = updateTimeMutableFlow.asStateFlow()

    val stateHolder = ProxyBusinessMonitor()

    /**
     * 获取本地的缓存数据
     *
     */
    private suspend fun tryToGetDataFromCache() {
        val cacheGroups =
            DynamicGroupCacheManager.getGroupSecurities(childQuery)
        // A cache miss only logs, and the securities are left as they were.
        if (cacheGroups == null) {
            GroupDataLogger.debug(TAG, "getSecurities: cacheGroups is null in group:$this")
        } else {
            updateSecurities(cacheGroups)
        }
        val cacheTime = DynamicGroupCacheManager.getUpdateTime(childQuery)
        // With no cached time, the moment of the load is used instead.
        updateTimeMutableFlow.value = cacheTime ?: System.currentTimeMillis()
    }

    /**
     * Runs after the properties above are set, which the load needs, and the constructor returns
     * before the load finishes.
     */
    init {
        EmptyCoroutineScope.launch(Dispatchers.IO) {
            tryToGetDataFromCache()
        }
    }

    /**
     * A dynamic group's securities come from its query, so they are not added, removed or
     * reordered by hand: each call gives -1, the code the watchlist callers give such groups.
     */
    override suspend fun addSecurities(securities: List<Security>): Int = -1

    override suspend fun removeSecurities(securities: List<Security>): Int = -1

    override suspend fun reorderSecurities(newOrder: List<Security>): Int = -1

    companion object {
        private const val TAG = "DynamicGroup"
    }

}
