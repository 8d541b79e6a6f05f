/*
 * Registers watchlist group implementations with ServiceRouter when registerServices is called,
 * each under an interface type and a string key. Two entries go under DataMonitor, three under
 * IUgcStrategyApi and one under GroupProviderRegistry. Only the last passes true as its final
 * argument, and its key is "default" instead of a class name.
 */
package unnamed;

import com.evtanix.android.biz_watchlist_group_data_provider.WatchlistGroupDataServiceImpl;
import com.evtanix.android.biz_watchlist_group_data_provider.default_watchlist_group.WatchlistGroupTcpImpl;
import com.evtanix.android.biz_watchlist_group_data_provider.dynamic_custom_mixed_group.DynamicAndCustomMixedGroupHttpImpl;
import com.zenvivo.android.ugc_api.IUgcStrategyApi;

public class WatchlistServiceRegistry {

    public static void registerServices() {
        ServiceRouter.register(DataMonitor.class, "com.evtanix.android.biz_watchlist_group_data_provider.default_watchlist_group.WatchlistGroupBusinessImpl",
                WatchlistGroupBusinessImpl.class, false);
        ServiceRouter.register(DataMonitor.class, "com.evtanix.android.biz_watchlist_group_data_provider.dynamic_custom_mixed_group.SupportImpl",
                WatchlistGroupMonitorService.class, false);
        ServiceRouter.register(IUgcStrategyApi.class, "com.evtanix.android.biz_watchlist_group_data_provider.default_watchlist_group.WatchlistGroupTcpImpl",
                WatchlistGroupTcpImpl.class, false);


        // 默认分组
        ServiceRouter.register(
                IUgcStrategyApi.class,
                "com.evtanix.android.biz_watchlist_group_data_provider.default_watchlist_group.WatchlistGroupHttpImpl",
                DefaultWatchlistGroupStrategyApi.class,
                false
        );
        // 定制组合
        ServiceRouter.register(
                IUgcStrategyApi.class,
                "com.evtanix.android.biz_watchlist_group_data_provider.dynamic_custom_mixed_group.DynamicAndCustomMixedGroupHttpImpl",
                DynamicAndCustomMixedGroupHttpImpl.class,
                false
        );

        ServiceRouter.register(
                GroupProviderRegistry.class,
                "default",
                WatchlistGroupDataServiceImpl.class,
                true
        );


    }
}
