/*
 * Contract for a named source that answers a QueryParam through a TableDataCallback and can cancel
 * its work. setHttpConfig does nothing by default.
 */
package unnamed

import com.evtanix.android.biz_securities_indicator_fetcher_model.QueryParam

interface QueryDataSource {

    fun getName(): String

    fun setHttpConfig(httpDataSourceConfig: RequestInfo2?) {}

    fun query(queryParam: QueryParam, onCallBack: TableDataCallback)

    fun cancel()

}
