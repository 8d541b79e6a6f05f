package unnamed

import com.evtanix.android.biz_quote_base_api.Security
import com.evtanix.android.biz_watchlist_group_data_provider_model.GroupType
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 分组
 * @param name 分组名
 * @param securitiesMutableFlow 自选股列表
 * @param type 自选分组类型
 * @param attrs 扩展额外信息
 */
abstract class AbstractWatchlistGroup(
    id: String,
    name: String,
    type: GroupType,
    val query: String,
    attrs: Map<String, String>,
    securitiesMutableFlow: MutableStateFlow<List<Security>>
) : WatchlistGroup(id, name, type, attrs, securitiesMutableFlow)
