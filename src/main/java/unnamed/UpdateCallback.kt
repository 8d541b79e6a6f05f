/*
 * A ContentProvider that can be asked to refresh, optionally for a single UpdateType.
 */
package unnamed

import com.evtanix.android.finance.chart.views.pane.UpdateType

/**
 * 更新回调接口
 */
interface UpdateCallback : ContentProvider {
    fun update(updateType: UpdateType? = null)
}
