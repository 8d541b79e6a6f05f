/*
 * Subscribes to a financial snapshot for one security, asks for a fixed set of indicator fields
 * and uses the Loop subscribe mode. The stored request supplies the security, language, descending
 * flag and limit to both the first request and the refresh, so both fetch the same snapshot.
 */
package unnamed

import com.global.oem.servicecomponent.datacenter.utils.compose.calllback.SubscribeMode

/**
 * 金融指标 简单订阅类
 */
class FinanceIndicatorSubscriber internal constructor(req: StockRequest) :
    BaseRequest(req) {

    override fun createDataSource(): DelegatingRequestAdapter<*, *> {
        return ApiRegistry.defaultConverter()
    }

    /**
     * Request and refresh builders are identical. The push level falls back to 3 when limit
     * is null.
     */
    override fun createRequestBuilder(): HXRequestBuilderBase.BaseRequestBuilder<*> {
        // fieldIds comes from the base class, and the request's descending flag is passed as the
        // mark-metrics flag.
        return FinancialSnapshotRequest.Builder()
            .setSecurity(request.toSecurity())
            .setLanguage(request.language)
            .setIds(fieldIds)
            .setRequestMarkMetrics(request.descending)
            .setPushLevel(request.limit ?: 3)
    }

    override fun createRefreshBuilder(): HXRequestBuilderBase.BaseRequestBuilder<*> {
        return FinancialSnapshotRequest.Builder()
            .setSecurity(request.toSecurity())
            .setLanguage(request.language)
            .setIds(fieldIds)
            .setRequestMarkMetrics(request.descending)
            .setPushLevel(request.limit ?: 3)
    }

    /**
     * Loop is returned for every call, whatever the request holds.
     */
    override fun getSubscribeMode(): SubscribeMode {
        // 金融指标
        return SubscribeMode.Loop
    }

    override fun getFieldNames(): List<String> {
        //股息 总市值 浮动市值 eps 净资产 贝塔
        return listOf("dividend", "total_capital", "flow_capital", "eps", "per_net_assets", "beta_coefficient")
    }
}
