/*
 * Checks responses for the watchlist_group business only, as chosen by config. When the received
 * list is empty, it reports an error with errorCode 2 through TraceLogger; non-empty lists pass
 * without any report. requireClass names UgcWatchlistGroup as the element type it handles.
 */
package unnamed

import com.evtanix.android.biz_watchlist_group_data_provider.dynamic_custom_mixed_group.UgcWatchlistGroup
import com.zenvivo.android.ugc_api.model.BusinessContext
import com.sankuai.waimai.router.annotation.RouterService

/**
 * 数据监听服务
 * 依赖【data_provider】模块，监听接口返回体信息
 */
@RouterService
class WatchlistGroupMonitorService : DataMonitor<UgcWatchlistGroup> {
    override fun config(businessContext: BusinessContext): Boolean {
        return businessContext.bizName == "watchlist_group"
    }

    override fun monitorModifyData(data: ArrayList<UgcWatchlistGroup>) {
        if (data.isEmpty()) {
            val errMap = HashMap<String, Any?>().apply {
                put("errorCode", 2)
            }
            TraceLogger.reportEmptyError(errMap)
        }
    }

    override fun requireClass() = UgcWatchlistGroup::class.java
}
