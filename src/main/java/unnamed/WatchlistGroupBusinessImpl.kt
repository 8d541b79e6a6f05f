package unnamed

import com.evtanix.android.biz_quote_base_api.Security
import com.zenvivo.android.ugc_api.model.BusinessContext

/**
 * The data monitor of the default watchlist group (the "selfstock" business, whose strategies
 * DefaultWatchlistGroupStrategyApi and WatchlistGroupTcpImpl serve): its items are securities.
 * WatchlistGroupMonitorService is the same for the "watchlist_group" business.
 */
class WatchlistGroupBusinessImpl : DataMonitor<Security> {

    override fun config(businessContext: BusinessContext): Boolean {
        return businessContext.bizName == "selfstock"
    }

    override fun requireClass(): Class<*> = Security::class.java
}
