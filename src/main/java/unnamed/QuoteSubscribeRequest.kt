/*
 * Builds a looping subscription request for candle and indicator data from a StockRequest, with
 * topics taken from the configured first tech ids.
 */
package unnamed

import com.global.oem.servicecomponent.datacenter.utils.compose.calllback.RequestMode
import com.global.oem.servicecomponent.datacenter.utils.compose.calllback.SubscribeMode

class QuoteSubscribeRequest(req: StockRequest) : BaseRequest(req) {

    override fun createConverter(): DelegatingRequestAdapter<*, *> = ApiRegistry.getDefaultAdapter()

    override fun newResponseBuilder(): HXRequestBuilderBase.BaseRequestBuilder<*> = CandleIndicatorRequest.Builder()

    override fun getRequestMode() = RequestMode.NONE

    override fun buildRequestBuilder() = with(CandleIndicatorRequest.Builder()) {
        setMarketCode(req.toSecurity())
        setBeginTime(-1)
        setEndTime(0)
        // The trade date depends on req.cached: -1 when cached, 0 otherwise.
        setTradeDate(if (req.cached) -1 else 0)
        setTradeClass(req.toTradeClass())
        setAdjustType(req.toAdjustType())
        setPeriod(req.toKlinePeriod())
        // Only calc fields that pass req.filterCalcFields are sent.
        setCalcFields(req.filterCalcFields(this@QuoteSubscribeRequest.calcFields))
        setRequestMarkMetrics(req.descending)
        // The push level falls back to 3 when the request has no limit.
        setPushLevel(req.limit ?: 3)
    }

    override fun getSubscribeMode() = SubscribeMode.Loop

    override fun getSubscribedTopics(): List<String> {
        return ConfigHolder2.getConfig().getFirstTechIds()
    }
}
