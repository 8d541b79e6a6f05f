/*
 * Supplies what watchlist group requests need from the host app: app name, headers, live and test
 * hosts, default hosts and a timeout in milliseconds. It also provides a hook that receives failed
 * queries with their request and operation type.
 */
package unnamed

import com.evtanix.android.biz_watchlist_group_data_provider_model.RequestContent
import com.evtanix.android.biz_watchlist_group_data_provider_model.RequestException
import com.zenvivo.android.ugc_api.model.OperationType

interface WatchlistGroupConfig2 {
    fun getAppName(): String
    fun getHeaders(): Map<String, String>
    fun getWatchlistGroupUrlHost(): String
    fun getTestWatchlistGroupUrlHost(): String
    fun getDefaultWatchlistGroupUrlHost(): String
    fun getTestDefaultWatchlistGroupUrlHost(): String
    fun getTimeoutMills(): Long
    fun monitorQueryException(
        requestContent: RequestContent,
        exception: RequestException,
        operationType: OperationType
    )
}
