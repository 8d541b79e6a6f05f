/*
 * Exposes a KlineService through the ApiHandler interface and forwards every call to it unchanged.
 * The constructor is private, so instances come only from the nested builder. Callers create the
 * builder from a StockModel, set the period, adjust type, trade class, indicators and data source,
 * and then call build. Each setter writes into the inherited stockService or dataService and
 * returns the builder for chaining.
 */
package unnamed

import com.global.oem.wvbcurvedata.service.curve.kline.KlineService

class KlineServiceWrapper private constructor(val businessService: KlineService) : ApiHandler {
    override fun requestTechData(tradeDate: Long, startTime: Long, endTime: Long) {
        businessService.requestTechData(tradeDate, startTime, endTime)
    }

    override fun subscribeTechData(offsetPos: Long, tradeDate: Long) {
        businessService.subscribeTechData(offsetPos, tradeDate)
    }

    override fun addMarks(markIds: List<MarkName>) {
        businessService.addMarks(markIds)
    }

    override fun removeMarks(markIds: List<MarkName>) {
        businessService.removeMarks(markIds)
    }

    override val isEnabled: Boolean
        get() = businessService.isEnabled

    override fun start() {
        businessService.start()
    }

    override fun stop() {
        businessService.stop()
    }

    override val moduleName: String
        get() = businessService.moduleName

    override fun notifyDataChanged() {
        businessService.notifyDataChanged()
    }

    class KlineServiceBuilder: DataRequestBuilder<TechDataWithValue, KlineDataSource, ApiHandler, KlineServiceBuilder> {
        internal constructor(stockModel: StockModel) : super(stockModel) {
            // Every k-line builder starts with caching on, and none of the setters below changes
            // it.
            stockService.cached = true
        }

        fun setCalcFields(calcFields: List<DataFieldParams>): KlineServiceBuilder {
            stockService.indicators = calcFields
            return this
        }

        fun setTradeClass(tradeClass: String): KlineServiceBuilder {
            // The trade class string is stored as the request's sessionType.
            stockService.sessionType = tradeClass
            return this
        }

        fun setAdjustType(adjustType: String): KlineServiceBuilder {
            stockService.adjustType = adjustType
            return this
        }

        fun setPeriod(period: String): KlineServiceBuilder {
            stockService.period = period
            return this
        }

        override fun setDataService(dataService: KlineDataSource): KlineServiceBuilder {
            this.dataService = dataService
            return this
        }

        override fun build(): ApiHandler {
            // Each call combines the configured stockService with the data source and callback
            // held by the base builder into a new KlineService.
            return KlineServiceWrapper(KlineService(stockService, dataService, callback))
        }
    }
}
