/*
 * Wraps one ApiCallback task that fetches the given data fields for a stock under a trade class,
 * intraday by default, and delivers results through the callback. The task is built once at
 * construction from a new StockModel holding only code and market. start, pause and stop forward
 * to the task, with stop calling onDismissed.
 */
package unnamed

import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import com.global.oem.wvbcurvedata.sharedapi.datacallback.DataCallback

class StockDataSubscriber(
    stockModel: StockModel,
    dataFields: List<String>,
    tradeClass: TradeClass = TradeClass.INTRADAY,
    callback: DataCallback<ChartData3>.() -> Unit
) {
    private val dataTask: ApiCallback = StockModelFactory.createBusinessServiceBuilder(
        StockModel(stockModel.code, stockModel.market)
    )
        .setDataService(QuoteComposePresenter())
        .withDataFields(dataFields)
        .withTradeClass(tradeClass.value)
        .withCallback(callback)
        .build()

    fun start() {
        dataTask.start()
    }

    fun pause() {
        dataTask.pause()
    }

    fun stop() {
        dataTask.onDismissed()
    }
}
