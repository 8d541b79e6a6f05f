/*
 * Wraps an ApiRequester and forwards every call and property to it unchanged. The nested Builder
 * is the way one is made: its setters write period, mark ids, indicators and session type into the
 * stockService it inherits from DataRequestBuilder, and it records a data service and a flag.
 * build() then picks MultiDayTimeshareService or TimeshareService from the flag, passes it the
 * shared stockService, dataService and callback, and wraps the result in this class. Configuration
 * therefore has to be finished before build() is called.
 */
package unnamed

import com.global.oem.wvbcurvedata.service.curve.timeshare.TimeshareService

/**
 * Holds no state of its own, so its behaviour is exactly that of the requester chosen by
 * Builder.build().
 */
class DelegatingBusinessService(private val businessService: ApiRequester) : ApiRequester {
    public override val moduleName: String
        get() = businessService.moduleName

    public override fun start() {
        businessService.start()
    }

    public override fun stop() {
        businessService.stop()
    }

    public override fun addMarks(markIds: List<MarkName>) {
        businessService.addMarks(markIds)
    }

    public override fun removeMarks(markIds: List<MarkName>) {
        businessService.removeMarks(markIds)
    }

    public override fun requestTechData(tradeDate: Long, startTime: Long, endTime: Long) {
        businessService.requestTechData(tradeDate, startTime, endTime)
    }

    public override fun subscribeTechData(offsetPos: Long, tradeDate: Long) {
        businessService.subscribeTechData(offsetPos, tradeDate)
    }

    public override fun notifyDataChanged() {
        businessService.notifyDataChanged()
    }

    public override val isEnabled: Boolean
        get() = businessService.isEnabled

    class Builder(stockModel: StockModel) :
        DataRequestBuilder<TimeshareData, MinuteDataService, ApiRequester, Builder>(stockModel) {
        /**
         * Defaults to false in init, so TimeshareService is built unless setUseAlternate(true) was
         * called.
         */
        var useAlternateService: Boolean
            private set

        init {
            this.useAlternateService = false
        }

        /**
         * Each setter changes the shared stockService in place and returns this, so calls can be
         * chained in any order before build().
         */
        fun setPeriod(period: String): Builder {
            stockService.period = period
            return this
        }

        fun setUseAlternate(useAlternate: Boolean): Builder {
            this.useAlternateService = useAlternate
            return this
        }

        fun setMarkIds(markIds: List<MarkName>): Builder {
            // Copies the list into a new array, so later changes to markIds do not reach sections.
            stockService.sections = markIds.toTypedArray<MarkName>()
            return this
        }

        fun setCalcFields(calcFields: List<DataFieldParams>): Builder {
            stockService.indicators = calcFields
            return this
        }

        override fun setDataService(dataService: MinuteDataService): Builder {
            this.dataService = dataService
            return this
        }

        fun setTradeClass(tradeClass: String): Builder {
            stockService.sessionType = tradeClass
            return this
        }

        /**
         * Each call creates a fresh service and wrapper from the builder's current stockService,
         * dataService and callback.
         */
        public override fun build(): ApiRequester {
            val service: ApiRequester
            if (useAlternateService) {
                service = MultiDayTimeshareService(stockService, dataService, callback)
            } else {
                service = TimeshareService(stockService, dataService, callback)
            }
            return DelegatingBusinessService(service)
        }
    }
}
