package com.alrivia.business.watchlists;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.alrivia.business.watchlist.WatchListManager;
import com.ellevik.standin.StandIn;
import com.ellevik.stockscreener.StartRunner;
import com.evtanix.android.biz_quote_base_api.Security;
import com.evtanix.android.biz_watchlist_group_data_provider.default_watchlist_group.WatchlistGroupNetworkService;
import org.junit.Test;
import org.junit.runner.RunWith;
import unnamed.SecurityUtilsKt;
import unnamed.ServiceLocator;
import unnamed.WatchListApi;
import unnamed.WatchlistGroupConfig;

/** The watchlist's add button (stock pages, search rows) and the watchlist service that keeps the list. */
@RunWith(StartRunner.class)
public class WatchlistTest {

    @Test
    public void aStockAddedShowsInTheDefaultGroup() throws Exception {
        add("AAPL", "Apple Inc.");
        assertTrue(WatchListManager.INSTANCE.getGroupQueryService().isInWatchlist(Security.Companion.create("AAPL", "185", null)));
    }

    @Test
    public void theNextRunsQueryGivesTheAddedStockBack() throws Exception {
        add("NVDA", "NVIDIA Corporation");
        // what a fresh start of the app asks for: the user's list from the service
        String list = new WatchlistGroupNetworkService().fetchWatchlistGroups(WatchlistGroupConfig.INSTANCE.getHeaders()).getBody();
        assertTrue(list, SecurityUtilsKt.parseSecurities(list).stream()
                .anyMatch(security -> security.getCode().equals("NVDA") && security.getMarket().equals("185")));
    }

    /** As the search page's add button does (DefaultWatchlistOperation): through the app's WatchListApi. */
    private static void add(String code, String name) throws Exception {
        StandIn.start();
        WatchListApi watchlist = ServiceLocator.getService(WatchListApi.class);
        watchlist.addStock2WatchList(code, name, "185");
        for (int i = 0; i < 100 && !watchlist.isInDefaultWatchList(code, "185"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
