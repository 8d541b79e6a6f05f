/*
 * Holds one IUgcApi, readable anywhere but set only by updateUgcApi. That method builds a
 * BusinessContext from the application context, configured app name and current user id. ugcApi
 * stays null until updateUgcApi runs.
 */
package unnamed

import com.evtanix.android.biz_watchlist_group_data_provider.dynamic_custom_mixed_group.UgcWatchlistGroup
import com.zenvivo.android.ugc_api.IUgcApi
import com.zenvivo.android.ugc_api.model.BusinessContext

/**
 * UgcApi提供者
 */
object UgcApiProvider {
    var ugcApi: IUgcApi<ArrayList<UgcWatchlistGroup>>? = null
        private set

    fun updateUgcApi() {
        Logger.debug("UgcApiProvider", "updateUgcApi")
        val businessContext = BusinessContext.Builder()
            .withContext(AppContextHolder.getApplication())
            .withAppName(WatchlistGroupConfig.appName)
            .withBizName("watchlist_group")
            .withUserId(UserInfoProvider.getUserId())
            .withRequestMode(BusinessContext.RequestMode.HTTP_COMPONENT)
            .withEmptyDataRequestTime(BusinessContext.EmptyDataRequestTime.ALWAYS)
            .build()
        // Each call replaces the previous instance.
        ugcApi = UgcApiProvider2.getApi(businessContext)
    }
}
