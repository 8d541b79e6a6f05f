package unnamed

import com.evtanix.android.biz_securities_indicator_fetcher_model.Indicator
import com.evtanix.lib.communication.ITCPClient

/**
 * Holds the indicators to query and the callback that receives the table or an error.
 */
public class IndicatorQuery2(
    indicatorsList: List<Indicator>,
    private val queryCallback: TableDataCallback
) : ITCPClient {
    private val indicators: List<Indicator> = indicatorsList

    companion object
}
