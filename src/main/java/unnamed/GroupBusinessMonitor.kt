/*
 * A concrete subclass of BaseBusinessMonitor that adds no behaviour of its own.
 */
package unnamed

import com.evtanix.android.biz_watchlist_group_data_provider.base.BaseBusinessMonitor

class GroupBusinessMonitor : BaseBusinessMonitor(){
}
