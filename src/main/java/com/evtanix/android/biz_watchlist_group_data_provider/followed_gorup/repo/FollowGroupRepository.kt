/*
 * Keeps the followed groups in memory and publishes them through a StateFlow, seeded on first use
 * from a per-user cache file read on the IO dispatcher. Cached JSON goes through applyJson, which
 * logs and drops text it can't parse. It also drops a result whose group ids match the current
 * cache in the same order, so collectors of groups only see changes in count or id order.
 * groupCache is replaced before groupsState, so a collector that gets new groups finds the cache
 * already updated.
 */
package com.evtanix.android.biz_watchlist_group_data_provider.followed_gorup.repo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AppContext
import unnamed.DispatcherProvider
import unnamed.FileUtils4
import unnamed.GroupDataLogger
import unnamed.JsonUtil
import unnamed.RemoteFollowGroupItemBean
import unnamed.RemoteMyFollowListBean
import unnamed.UserInfoProvider

object FollowGroupRepository {
    private const val TAG = "FollowGroupRepository"
    /**
     * The user id makes each user read a separate cache file.
     */
    private fun buildCacheFileName(): String {
        return "group_provider_follow_group_cache_file_${UserInfoProvider.getUserId()}"
    }

    private val scope = CoroutineScope(DispatcherProvider.ioDispatcher)
    private val groupsState = MutableStateFlow<List<RemoteFollowGroupItemBean>>(emptyList())
    val groups = groupsState.asStateFlow()
    /**
     * Written from the IO coroutine in applyJson and read from other threads.
     */
    @Volatile
    var groupCache = RemoteMyFollowListBean(attend_list = emptyList())
        private set

    init {
        // Load the cached groups from file while nothing has been loaded yet
        scope.launch {
            // Skips the file when groups were already published.
            if (groupsState.value.isEmpty()) {
                val result =
                    FileUtils4.readString(buildCacheFileName(), AppContext.get())
                applyJson(result)
            }
        }
    }

    /**
     * Matches when both lists have the same size and the same meta_id at each index, ignoring
     * other fields; [a,b] against [b,a] differs, two nulls match, null against empty differs.
     */
    internal fun sameGroups(list1:List<RemoteFollowGroupItemBean>?, list2:List<RemoteFollowGroupItemBean>?):Boolean {
        /**
         * 只需要判断长度和组id是否一致
         */
        if(list1?.size != list2?.size) {
            return false
        }
        if(list1 == null || list1.isEmpty()) {
            return true
        }
        for(index in list1.indices) {
            // The !! holds because equal sizes and a non-empty list1 mean list2 is non-null.
            if(list1[index].meta_id != list2!![index].meta_id) {
                return false
            }
        }
        return true
    }

    private fun applyJson(result:String?) {
        if(result == null || result.isBlank()) {
            return
        }
        val follow = try {
            JsonUtil.fromJson(result, RemoteMyFollowListBean::class.java)
        } catch (e: Throwable) {
            GroupDataLogger.errorWithThrowable(TAG, "parse follow group data failed!", e)
            null
        }?: return

        val oldGroups = groupCache.attend_list
        val newGroups = follow.attend_list
        val result = sameGroups(newGroups, oldGroups)
        // Same ids in the same order keep the old cache, even if other item fields changed.
        if (result) return
        groupCache = follow
        val groups = groupCache.attend_list
        groupsState.value = groups.toList()
    }
}
