/*
 * Contract that queries a securities source with parameters, gives results to a security-list
 * callback alongside the original table-data callback, and allows cancelling.
 */
package unnamed

import com.evtanix.android.biz_securities_indicator_fetcher_model.QueryParam
import com.evtanix.android.biz_securities_indicator_fetcher_model.securities_source.SecuritiesSource

interface SecuritiesSourceQuery {
    fun query(securitiesSource: SecuritiesSource,
              queryParam: QueryParam,
              securitiesSourceQueryCallback: SecurityListCallback,
              originalQueryCallback: TableDataCallback
    )

    fun cancel()
}
