/*
 * Wraps a TableDataCallback for one data source and one query. Each response is first reported
 * through dataSourceResponse. Empty data is turned into an error with code 30. Other data is
 * rebuilt with this query's QueryParam and handed to sortAndCallback with the query's securities.
 * Errors are passed through unchanged.
 */
package unnamed

import com.evtanix.android.biz_securities_indicator_fetcher.base.log.DataSourceProcessState
import com.evtanix.android.biz_securities_indicator_fetcher_model.QueryParam
import com.evtanix.android.biz_securities_indicator_fetcher_model.TableData

/**
 * 查询结果回调处理类
 * 负责处理查询结果并回调给上层
 */
class InternalQueryCallback(
    private val queryParam: QueryParam,
    private val queryCallback: TableDataCallback,
    private val dataSourceName: String,
    private val dataSourceResponse: (dataProcessState: DataSourceProcessState) -> Unit,
) : TableDataCallback {
    
    companion object {
        private const val TAG = "InternalQueryCallback"
    }
    
    override fun onDataReceived(data: TableData) {
        FetcherLogger.debug(TAG, "onNext: datasource=$dataSourceName data=$data")
        // The state is reported before the emptiness check, so an empty response still counts as
        // RESPONSE.
        dataSourceResponse.invoke(DataSourceProcessState.RESPONSE)
        
        // 如果数据为空，返回错误
        if (isAllIndicatorsEmpty(data)) {
            queryCallback.onError(30, "response is empty, dataSource=$dataSourceName, data=$data")
            // Returning here keeps sortAndCallback from running for empty data.
            return
        }

        // 重新构造TableData
        val newData = TableData(
            data.securityValues,
            data.timeStamps,
            queryParam
        )
        
        // 处理结果并回调
        sortAndCallback(newData, queryParam.securities, queryCallback, dataSourceName)
    }
    
    override fun onError(errorCode: Int, msg: String) {
        dataSourceResponse.invoke(DataSourceProcessState.ERROR)
        // The log uses code 20, while the caller receives the original errorCode.
        FetcherLogger.logErrorCode(TAG, 20, "error code:$errorCode, error msg:$msg")
        
        // 直接透传错误码
        queryCallback.onError(errorCode, msg)
    }
}
