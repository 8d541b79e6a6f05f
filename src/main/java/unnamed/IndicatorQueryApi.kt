/*
 * Main-thread contract for starting an indicator query reported through TableDataCallback and for
 * cancelling it.
 */
package unnamed

import androidx.annotation.MainThread
import com.evtanix.android.biz_securities_indicator_fetcher_model.QueryParam

interface IndicatorQueryApi {

    /**
     * 调用此方法触发指标数据查询
     */
    @MainThread
    fun query(queryParam: QueryParam, queryCallback: TableDataCallback)

    /**
     * 取消进行中的查询
     */
    @MainThread
    fun cancel()
}
