/*
 * Receives parsed table data, or an error code with a message.
 */
package unnamed

import com.evtanix.android.biz_securities_indicator_fetcher_model.TableData

public interface TableDataCallback {
    fun onDataReceived(data: TableData)

    fun onError(errorCode: Int, msg: String)
}
