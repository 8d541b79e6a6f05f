/*
 * Exposes a TimesharePreviewService through StockDataCallback, forwarding every member to it
 * unchanged. The private constructor leaves the nested Builder as the only way to create an
 * instance. The builder sets period and session type on the inherited stockService, stores the
 * data service, and build() combines these with the inherited callback.
 */
package unnamed

import com.global.oem.wvbcurvedata.service.curve.timeshare.TimesharePreviewService

class TimeshareBusinessAdapter private constructor(private val delegate: StockDataCallback) : StockDataCallback {
    override val moduleName: String get() = delegate.moduleName

    override val isEnabled: Boolean get() = delegate.isEnabled

    override fun start() {
        delegate.start()
    }

    override fun stop() {
        delegate.stop()
    }

    override fun updateStockModels(stockModelList: List<StockModel>) {
        delegate.updateStockModels(stockModelList)
    }

    class Builder(stockModel: StockModel) :
        DataRequestBuilder<List<TimeshareData>, SubscriptionService, StockDataCallback, Builder>(
            stockModel
        ) {
        /**
         * apply returns the builder itself, so setters can be chained.
         */
        override fun setDataService(dataService: SubscriptionService) = apply {
            this.dataService = dataService
        }

        fun withPeriod(period: String) = apply {
            stockService.period = period
        }

        fun withTradeClass(tradeClass: String) = apply {
            // The trade class is stored as the stock service's sessionType.
            stockService.sessionType = tradeClass
        }

        /**
         * Uses whatever stockService, dataService and callback hold when this is called, so
         * configure them before building.
         */
        override fun build(): StockDataCallback = TimeshareBusinessAdapter(
            TimesharePreviewService(
                stockService,
                dataService,
                callback
            )
        )
    }
}
