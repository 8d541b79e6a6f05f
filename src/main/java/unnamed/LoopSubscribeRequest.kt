/*
 * Configures a loop-mode candle indicator subscription from a StockRequest, using
 * ParamsInterceptor as its model class and the adapter from ApiRegistry.
 */
package unnamed

import com.global.oem.servicecomponent.datacenter.utils.compose.calllback.SubscribeMode
import kotlin.reflect.KClass

internal class LoopSubscribeRequest(req: StockRequest) : BaseRequest(req) {

    override val modelClass: KClass<out Interceptor2>
        get() = ParamsInterceptor::class

    override fun createAdapter() = ApiRegistry.getCandleIndicatorAdapter()

    override fun getSubscribeMode(): SubscribeMode {
        return SubscribeMode.Loop
    }

    /**
     * Read from the current config on every access, not cached.
     */
    override val dataFields: List<String>
        get() = ConfigHolder.getConfig().getFirstTechIds()

    /**
     * Builds the standing request, taking market, trade class, adjust type, period, filtered calc
     * fields, the mark-metrics flag and the push level from req.
     */
    override fun buildRequest(): HXRequestBuilderBase.BaseRequestBuilder<*> {
        return CandleIndicatorRequest.Builder()
            .setMarketCode(req.toSecurity())
            .setTradeClass(req.toTradeClass())
            .setAdjustType(req.toAdjustType())
            .setPeriod(req.toKlinePeriod())
            .setCalcFields(req.filterCalcFields(calcFields()))
            .setRequestMarkMetrics(req.descending)
            .setPushLevel(req.limit ?: 3)
    }

    /**
     * Sets the same fields as buildRequest, plus a begin time of -1, an end time of 0, and a trade
     * date of -1 when req.cached or 0 otherwise. Both builders fall back to a push level of 3 when
     * req.limit is null.
     */
    override fun buildLatestRequest(): HXRequestBuilderBase.BaseRequestBuilder<*> {
        return CandleIndicatorRequest.Builder()
            .setMarketCode(req.toSecurity())
            .setBeginTime(-1L)
            .setEndTime(0L)
            .setTradeDate(if (req.cached) -1 else 0)
            .setTradeClass(req.toTradeClass())
            .setAdjustType(req.toAdjustType())
            .setPeriod(req.toKlinePeriod())
            .setCalcFields(req.filterCalcFields(calcFields()))
            .setRequestMarkMetrics(req.descending)
            .setPushLevel(req.limit ?: 3)
    }
}
