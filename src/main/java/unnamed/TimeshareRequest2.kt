/*
 * Describes one DaysSingleKlineRequest for a StockRequest. createBuilder fills market, trade
 * class, adjust type, period and trading hours from the request, while createDelayedBuilder sets
 * only mark metrics and push level. Both pass request.descending as the mark-metrics flag and use
 * a push level of 3 when limit is null. The request subscribes to nothing and uses
 * RequestParamsInterceptor. Its preload keys are the config's second and third tech ids, followed
 * by timeshare and vol.
 */
package unnamed

import com.global.oem.servicecomponent.datacenter.utils.compose.calllback.SubscribeMode
import kotlin.reflect.KClass

/**
 * 日分时k线
 *
 */
internal class TimeshareRequest2(req: StockRequest) : BaseRequest(req) {
    override fun createAdapter(): DelegatingRequestAdapter<*,*>{
        return ApiRegistry.getAdapter()
    }

    override fun createBuilder(): HXRequestBuilderBase.BaseRequestBuilder<*> {
        return DaysSingleKlineRequest.Builder()
                .setAdjustType(request.toAdjustType())
                .setMarketCode(request.toSecurity())
                .setTradeClass(request.toTradeClass())
                .setPeriod(request.toKlinePeriod())
                .setNeedTradeHours(true)
            .setRequestMarkMetrics(request.descending)
                .setPushLevel(request.limit ?: 3)
    }

    override fun createDelayedBuilder(): HXRequestBuilderBase.BaseRequestBuilder<*> {
        return DaysSingleKlineRequest.Builder()
            .setRequestMarkMetrics(request.descending)
            .setPushLevel(request.limit ?: 3)
    }

    override fun getSubscribeMode() = SubscribeMode.NONE

    override fun getPreloadKeys(): List<String> = ArrayList<String>().apply {
        val config = ConfigHolder.instance
        addAll(config.config.getSecondTechIds())
        addAll(config.config.getThirdTechIds())
        add("timeshare")
        add("vol")
    }

    override fun getInterceptorClass(): KClass<out Interceptor2> {
        return RequestParamsInterceptor::class
    }

}
