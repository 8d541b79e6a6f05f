/*
 * Runs indicator queries so that only the latest one is active. Each query cancels the previous
 * QueryTask and schedules a new one. That task gets a wrapped callback and its own copy-on-write
 * copy of the data sources. A failure while building or scheduling is reported as error code 40.
 */
package unnamed

import com.evtanix.android.biz_securities_indicator_fetcher.QueryTask
import com.evtanix.android.biz_securities_indicator_fetcher_model.QueryParam
import java.util.concurrent.CopyOnWriteArrayList

class QueryClient(
    internal val frameId: Int,
    internal val dataSourceList: List<QueryDataSource>,
    internal val config: FrameOptions
) : IndicatorQueryApi {

    private var queryTask: QueryTask? = null

    override fun cancel() {
        queryTask?.cancel()
    }

    override fun query(queryParam: QueryParam, queryCallback: TableDataCallback) {
        try {
            FetcherLogger.debug(TAG, "query: queryTask:$queryTask")
            // The previous task is cancelled before it is replaced, so an older query is not left
            // running next to the new one.
            queryTask?.cancel()
            val task = QueryTask(
                frameId,
                queryParam,
                QueryCallbackWrapper(queryCallback, config),
                CopyOnWriteArrayList(dataSourceList),
                config
            )
            // Stored before schedule, so a cancel during scheduling reaches this task.
            queryTask = task
            task.schedule()
        } catch (e: Exception) {
            FetcherLogger.logErrorCode(TAG, 40, exception = e)
            // A null exception message is passed on as an empty string.
            queryCallback.onError(40, e.message ?: "")
        }
    }

    companion object {
        private const val TAG = "QueryClient"
    }
}
