/*
 * Exposes an ApiCallback that forwards the start, stop, onDismissed and pause calls and the
 * moduleName and isEnabled reads to a QuoteService. Only the nested Builder can create it.
 * withDataFields and withTradeClass write onto the inherited stockService, so they must be called
 * before build() to reach the service.
 */
package unnamed

import com.global.oem.wvbcurvedata.service.quote.QuoteService

/**
 * Wrapper that delegates to the service built by [Builder].
 */
class BusinessServiceWrapper private constructor(
    private val service: ApiCallback,
) : ApiCallback {

    override fun start() = service.start()

    override fun stop() = service.stop()

    override fun onDismissed() = service.onDismissed()

    override fun pause() = service.pause()

    override val moduleName: String
        get() = service.moduleName

    override val isEnabled: Boolean
        get() = service.isEnabled


    class Builder(stockModel: StockModel) :
        DataRequestBuilder<ChartData3, QuotePresenter, ApiCallback, Builder>(stockModel) {

        private var fields = listOf<DataCallback5>()

        override fun build(): ApiCallback =
            BusinessServiceWrapper(QuoteService(stockService, dataService, fields, callback))

        fun withDataFields(dataFields: List<String>): Builder {
            stockService.dataFields = dataFields
            return this
        }

        fun withTradeClass(tradeClass: String): Builder {
            stockService.sessionType = tradeClass
            return this
        }

        override fun setDataService(dataService: QuotePresenter): Builder =
            apply { this.dataService = dataService }
    }
}
