/*
 * Wraps a technical-data subscriber and forwards every TechDataSubscriber call to it. Its Builder
 * chains setters that write into the inherited stockService and dataService. build() then reads
 * stockService, dataService and callback as they are at that moment, so all setters must run
 * before build() to take effect.
 */
package unnamed

import com.global.oem.wvbcurvedata.service.curve.tech.TechService
import com.global.oem.wvbcurvedata.sharedapi.data.TechData

class TechDataServiceWrapper(private val service: TechDataSubscriber<TechData>) :
    TechDataSubscriber<TechData> by service {

    class Builder(stockModel: StockModel) : DataRequestBuilder<TechData, TechDataProvider, TechDataSubscriber<TechData>, Builder>(stockModel) {

        /**
         * Returns this so that calls can be chained.
         */
        override fun setDataService(dataService: TechDataProvider): Builder {
            this.dataService = dataService
            return this
        }

        fun setPeriod(period: String): Builder {
            stockService.period = period
            return this
        }

        fun setCalcFields(calcFields: List<DataFieldParams>): Builder {
            stockService.indicators = calcFields
            return this
        }

        fun setTradeClass(tradeClass: String): Builder {
            // The trade class is stored in the sessionType field.
            stockService.sessionType = tradeClass
            return this
        }

        fun setKline(isKline: Boolean): Builder {
            // The k-line flag is stored in the cached field.
            stockService.cached = isKline
            return this
        }

        fun setAdjustType(adjustType: String): Builder {
            stockService.adjustType = adjustType
            return this
        }

        /**
         * A new TechService is created on each call and wrapped for delegation.
         */
        override fun build(): TechDataSubscriber<TechData> {
            return TechDataServiceWrapper(
                TechService(stockService, dataService, callback)
            )
        }
    }
}
