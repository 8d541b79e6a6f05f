package unnamed

import com.evtanix.android.biz_securities_indicator_fetcher_model.QueryParam
import com.evtanix.android.biz_securities_indicator_fetcher_model.TableData

/**
 * A query's result handler across its data sources: rows come back in the order of the requested
 * securities (aligned by security, as sortAndCallback does for every source but 1264), and
 * errors pass through unchanged.
 */
class InternalSortQueryCallback(
    private val queryParam: QueryParam,
    private val queryCallback: TableDataCallback,
) : TableDataCallback {

    override fun onDataReceived(data: TableData) {
        sortAndCallback(data, queryParam.securities, queryCallback, TAG)
    }

    override fun onError(errorCode: Int, msg: String) {
        queryCallback.onError(errorCode, msg)
    }

    companion object {
        private const val TAG = "InternalSortQueryCallback"
    }
}
