/*
 * Abstract WatchlistGroup subtype that passes id, name, type and attrs through. When attrs is
 * omitted, each call gets a new empty mutable map.
 */
package unnamed

import com.evtanix.android.biz_watchlist_group_data_provider_model.GroupType

abstract class WatchlistGroup2(
    id: String, name: String, type: GroupType, attrs: Map<String, String> = mutableMapOf()
) : WatchlistGroup(id, name, type, attrs)
