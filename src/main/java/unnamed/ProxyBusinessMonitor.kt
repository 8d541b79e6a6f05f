/*
 * Subclasses BaseBusinessMonitor without adding or overriding any members.
 */
package unnamed

import com.evtanix.android.biz_watchlist_group_data_provider.base.BaseBusinessMonitor

class ProxyBusinessMonitor : BaseBusinessMonitor()
