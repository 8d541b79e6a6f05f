/*
 * Abstract watchlist group that passes its id, name, type, attributes and a securities state flow
 * (empty by default) to WatchlistGroup3. It leaves adding, removing and reordering securities to
 * subclasses, as suspend calls returning an Int.
 */
package unnamed

import com.evtanix.android.biz_quote_base_api.Security
import com.evtanix.android.biz_watchlist_group_data_provider_model.GroupType
import kotlinx.coroutines.flow.MutableStateFlow

abstract class WatchlistGroup(id: String,
                              name: String,
                              type: GroupType,
                              attrs: Map<String, String>,
                              securitiesMutableFlow: MutableStateFlow<List<Security>> = MutableStateFlow(listOf()))
    : WatchlistGroup3(id, name, type, attrs, securitiesMutableFlow) {


    abstract suspend fun addSecurities(securities: List<Security>): Int
    abstract suspend fun removeSecurities(securities: List<Security>): Int
    abstract suspend fun reorderSecurities(newOrder: List<Security>): Int


    companion object{

    }
}
