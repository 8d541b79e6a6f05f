/*
 * Builds a quote transfer that always requests a SNAPSHOT element and adds a stock subscription
 * element and a finance indicator element only when their isEnabled checks pass. The interceptor
 * list mirrors those checks. Md8Interceptor and KeyedInterceptor are always registered,
 * StockInterceptor joins them only with the stock subscription, and CacheInterceptor only with the
 * finance subscriber. Results start from an empty ChartData3, and the interceptors fill it.
 */
package com.global.oem.wvbcurvedata.dataservice.compose.quote

import com.global.oem.wvbcurvedata.dataservice.compose.quote.creator.QuoteElementType
import com.global.oem.wvbcurvedata.dataservice.compose.transfer.AbsComposeTransfer
import unnamed.ApiResult
import unnamed.CacheInterceptor
import unnamed.ChartData3
import unnamed.DataProvider
import unnamed.FinanceIndicatorSubscriber
import unnamed.KeyedInterceptor
import unnamed.Md8Interceptor
import unnamed.QuoteElementFactory
import unnamed.StockInterceptor
import unnamed.StockRequest
import unnamed.StockSubscribeRequest

class DefaultQuoteComposeTransfer(req: StockRequest) : AbsComposeTransfer<ChartData3>(
    req,
    element = {
        var element = QuoteElementFactory.createElement(
            QuoteElementType.SNAPSHOT,
            it
        )

        val stockSubscribe = StockSubscribeRequest(it)
        val finance = FinanceIndicatorSubscriber(it)

        if (stockSubscribe.isEnabled()) {
            element = element + stockSubscribe.toElement()
        }

        if (finance.isEnabled()) {
            element = element + finance.toElement()
        }

        element
    },
    interceptor = {
        val result = mutableListOf<DataProvider<ChartData3>>()

        result.add(Md8Interceptor())
        result.add(KeyedInterceptor())

        if (StockSubscribeRequest(req).isEnabled()) {
            // This uses the same StockSubscribeRequest check as the element lambda, so the stock
            // interceptor is registered under the same condition that adds the stock element.
            result.add(StockInterceptor())
        }

        if (FinanceIndicatorSubscriber(req).isEnabled()) {
            result.add(CacheInterceptor())
        }

        result
    }
) {

    // The first value is the failure flag. Returning false means composeResults never rejects a
    // response list from this transfer.
    override fun validate(responses: List<ApiResult>): Pair<Boolean, String> = false to ""

    override fun createResult(): ChartData3 = ChartData3()
}
