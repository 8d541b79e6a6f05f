/*
 * Routes watchlist group requests by GroupType to one of five provider instances and keeps them in
 * step with the logged-in user. The constructor builds the providers and registers a user-change
 * listener, and the dynamic and custom providers share one mixed provider. A user change cancels
 * any pending switch and starts a new one. If no cookie is present yet, that switch waits for the
 * next cookie update before it refreshes the UGC API, resets the default group, rebinds the mixed
 * provider and clears the dynamic group cache. Version updates for three group types wait for that
 * switch before they are applied.
 */
package com.evtanix.android.biz_watchlist_group_data_provider

import com.evtanix.android.biz_watchlist_group_data_provider.custom_group.CustomGroupsProviderImpl
import com.evtanix.android.biz_watchlist_group_data_provider.dynamic_custom_mixed_group.DynamicAndCustomMixedGroupProviderImpl
import com.evtanix.android.biz_watchlist_group_data_provider.dynamic_group.DynamicGroupsProviderImpl
import com.evtanix.android.biz_watchlist_group_data_provider.dynamic_group.cache.DynamicGroupCacheManager
import com.evtanix.android.biz_watchlist_group_data_provider.followed_gorup.FollowedGroupsProviderImpl
import com.evtanix.android.biz_watchlist_group_data_provider.followedstate.GroupFollowerStateProvider
import com.evtanix.android.biz_watchlist_group_data_provider_model.GroupType
import com.sankuai.waimai.router.annotation.RouterService
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine

@RouterService
class WatchlistGroupDataServiceImpl : unnamed.GroupProviderRegistry {
    private val dynamicAndCustomMixedGroupProvider: DynamicAndCustomMixedGroupProviderImpl
    private val dynamicGroupProvider: DynamicGroupsProviderImpl
    private val customGroupProvider: CustomGroupsProviderImpl
    private val watchlistGroupProvider: unnamed.WatchlistGroupRepository // 默认自选分组
    private val holdingsGroupProvider: unnamed.HoldingsWatchGroups // 持有分组

    private val followedGroupsProvider: FollowedGroupsProviderImpl // 关注分组
    /**
     * Latest user-switch job. handleUserChange replaces it, and update reads it so it can wait for
     * a pending switch.
     */
    private var changeUserJob: kotlinx.coroutines.Job? = null;

    init {
        initUgcApi()
        // Created first because the dynamic and custom providers take this same instance in their
        // constructors.
        dynamicAndCustomMixedGroupProvider = DynamicAndCustomMixedGroupProviderImpl()
        dynamicGroupProvider = DynamicGroupsProviderImpl(dynamicAndCustomMixedGroupProvider)
        customGroupProvider = CustomGroupsProviderImpl(dynamicAndCustomMixedGroupProvider)
        watchlistGroupProvider = unnamed.WatchlistGroupRepository()
        holdingsGroupProvider = unnamed.HoldingsWatchGroups()
        followedGroupsProvider = FollowedGroupsProviderImpl()

        addUserChangeListener()
    }

    private fun addUserChangeListener() {
        unnamed.PassportManager.addUserChangeListener(object : unnamed.UserChangeCallback {
            override fun onNameChanged(oldUser: String?, newUser: String?) {
                unnamed.GroupDataLogger.debug(TAG, "onNameChanged:oldUser=$oldUser, newUser=$newUser")
                // Skips null or empty names and an unchanged name, so reporting the same user
                // again does not trigger a reset.
                if (newUser.isNullOrEmpty() || newUser == oldUser) {
                    return
                }
                handleUserChange();
            }

            override fun onSidChanged(oldSid: String?, newSid: String?) {
            }
        })
    }

    /**
     * Refreshes every piece of per-user state in turn: the UGC API, the default group, the mixed
     * provider's API binding and the dynamic group cache.
     */
    private fun changeUser() {
        unnamed.GroupDataLogger.debug(TAG, "changeUser")
        unnamed.UgcApiProvider.updateUgcApi()
        watchlistGroupProvider.resetDefaultGroup()
        dynamicAndCustomMixedGroupProvider.bindUgcApi()
        DynamicGroupCacheManager.clear()

    }


    // Waits until the cookie is available, then switches to the new user
    private suspend fun changeUserWhenCookieUpdate() = suspendCancellableCoroutine<Unit> { continuation ->
        unnamed.GroupDataLogger.debug(TAG, "changeUserWhenCookieUpdate:")
        // The listener removes itself on its first update, so it fires at most once. If the
        // coroutine was cancelled in the meantime, it returns without switching.
        val listener = object : unnamed.CookieUpdateListener {
            override fun onUpdate(oldCookie: String?, newCookie: String?) {
                unnamed.UserInfoProvider.cookieManager.removeCookieUpdateListener(this)
                if (!continuation.isActive) {
                    return
                }
                changeUser()
                continuation.resume(Unit)
            }
        }
        unnamed.UserInfoProvider.cookieManager.setCookieUpdateListener(listener)
        // Removing the listener on cancellation keeps a superseded wait from switching users after
        // a newer change.
        continuation.invokeOnCancellation {
            unnamed.UserInfoProvider.cookieManager.removeCookieUpdateListener(listener)
        }
    }

    private fun handleUserChange() {
        // Cancelling the previous switch first means only the newest user change is applied.
        changeUserJob?.cancel()
        changeUserJob = unnamed.launch(unnamed.EmptyCoroutineScope) {
            if (unnamed.UserInfoProvider.cookie.isEmpty()) {
                changeUserWhenCookieUpdate()
            } else {
                changeUser()
            }
        }
    }

    private fun initUgcApi() {
        // This background wait is not stored in changeUserJob, so update does not wait for it. The
        // following updateUgcApi call runs at once, whether or not a cookie is present.
        if (unnamed.UserInfoProvider.cookie.isEmpty()) {
            unnamed.launch(unnamed.EmptyCoroutineScope) {
                changeUserWhenCookieUpdate()
            }
        }
        unnamed.UgcApiProvider.updateUgcApi()
    }

    /**
     * The when covers every GroupType, so each type maps to exactly one provider.
     */
    override fun findGroupProvider(groupType: GroupType): unnamed.ListReorderer {
        return when (groupType) {
            GroupType.CUSTOM_GROUP -> customGroupProvider
            GroupType.DYNAMIC_GROUP -> dynamicGroupProvider
            GroupType.DEFAULT_WATCHLIST_GROUP -> watchlistGroupProvider
            GroupType.FOLLOWED_GROUP -> followedGroupsProvider
            GroupType.HOLDINGS_GROUP -> holdingsGroupProvider
        }
    }

    fun getDynamicAndCustomMixedProvider(): unnamed.ListReorderer = dynamicAndCustomMixedGroupProvider

    fun setProductionEnv(isProduction: Boolean) {
        unnamed.OptDataUrls.isEnabled = isProduction
    }

    /**
     * Only the default, dynamic and custom types carry versions. Any other type is logged and
     * ignored.
     */
    override fun update(groupType: GroupType, version: Int) {
        when (groupType) {
            GroupType.DEFAULT_WATCHLIST_GROUP, GroupType.DYNAMIC_GROUP, GroupType.CUSTOM_GROUP -> {
                unnamed.launch(unnamed.EmptyCoroutineScope) {
                    // The job is captured once, so the later cancelled check looks at the same job
                    // that was joined, even if a newer change replaces the field.
                    val job = changeUserJob
                    unnamed.GroupDataLogger.debug(TAG, "update: start join")
                    job?.join()
                    unnamed.GroupDataLogger.debug(TAG, "update: end join")
                    // When the joined switch was cancelled, for example because another user
                    // change superseded it, the version is dropped. When there is no job or the
                    // job completed, the version is applied.
                    if (job == null || !job.isCancelled) {
                        if (groupType == GroupType.DEFAULT_WATCHLIST_GROUP) {
                            watchlistGroupProvider.setDefaultGroupVersion(version.toLong())
                        } else {
                            // If ugcApi is null, the version is silently not delivered.
                            unnamed.UgcApiProvider.ugcApi?.receiveVersionString(version.toLong())
                        }
                    }
                }
            }

            else -> {
                unnamed.GroupDataLogger.warn(TAG, "update: not support update group type:$groupType, version:$version")
            }
        }
    }



    /**
     * Suspends until GroupFollowerStateProvider.query calls back. The callback must run only once,
     * because resuming a suspendCoroutine continuation twice throws IllegalStateException.
     */
    suspend fun updateFollowerState() = suspendCoroutine<Unit> { continuation ->
        GroupFollowerStateProvider.query {
            continuation.resume(Unit)
        }
    }

    companion object {
        private const val TAG = "WatchlistGroupDataServiceImpl"
    }
}
