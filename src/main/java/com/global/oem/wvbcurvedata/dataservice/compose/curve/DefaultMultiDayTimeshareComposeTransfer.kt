/*
 * Configures the base compose transfer for a multi-day timeshare request by passing builders for
 * the requested elements, an ordered list of data providers, and one parameter interceptor. Each
 * result starts as an empty TimeshareData.
 */
package com.global.oem.wvbcurvedata.dataservice.compose.curve

import unnamed.ApiResult
import unnamed.CalcFieldInterceptor
import unnamed.CalcFieldSubscription
import unnamed.ChartDataRequest
import unnamed.ColumnInterceptor
import unnamed.ComposeTransferBase
import unnamed.DataProvider
import unnamed.ExtraParamHolder
import unnamed.KeyedTechDataInterceptor
import unnamed.ProviderRegistry
import unnamed.QuoteRequest
import unnamed.QuoteSubscribeRequest
import unnamed.RequestParamsInterceptor
import unnamed.StockQuoteBodyModel
import unnamed.StockRequest
import unnamed.TechDataInterceptor2
import unnamed.TechDataInterceptor3
import unnamed.TechDataRequest
import unnamed.TimeshareData
import unnamed.TimeshareRequest2

class DefaultMultiDayTimeshareComposeTransfer(
    req: StockRequest,
) : ComposeTransferBase<TimeshareData>(
    req,
    {
        /**
         * Timeshare and chart elements are always requested. Quote and quote-subscribe elements
         * are added only when the quote request has a fallback, and every calc-field subscription
         * follows them.
         */
        var element =
            TimeshareRequest2(req).toElement() +
                    ChartDataRequest(req).toElement()

        QuoteRequest(req).also {
            if (it.hasFallback()) {
                element = element +
                        it.toElement() +
                        QuoteSubscribeRequest(req).toElement()
            }
        }

        for (subscription in CalcFieldSubscription.createSubscriptions(req)) {
            element += subscription
        }

        element
    }, dataInterceptor@{
        // Order: keyed and column interceptors, then TechDataInterceptor2 under the same fallback
        // check used for the quote elements, then TechDataRequest and TechDataInterceptor3. After
        // those come registry market items that accept the request's data fields, and last the
        // calc-field interceptor when the indicators contain a calc field.
        val interceptors = mutableListOf<DataProvider<TimeshareData>>().apply {
            add(KeyedTechDataInterceptor())
            add(ColumnInterceptor())
            if (QuoteRequest(req).hasFallback()) {
                add(TechDataInterceptor2())
            }

            addAll(listOf(TechDataRequest(), TechDataInterceptor3()))

            ProviderRegistry.marketItems.forEach { item ->
                if (item.acceptsFields(req.dataFields.toSet())) {
                    add(item)
                }
            }
        }
        val calcFieldInterceptor = CalcFieldInterceptor<TimeshareData>()
        if (calcFieldInterceptor.containsCalcField(req.indicators)) {
            interceptors.add(calcFieldInterceptor)
        }
        return@dataInterceptor interceptors
    }, paramsInterceptor@{
        val paramsInterceptors = mutableListOf<ExtraParamHolder>().apply {
            add(RequestParamsInterceptor())
        }
        return@paramsInterceptor paramsInterceptors
    }
) {

    override fun createResult(): TimeshareData {
        return TimeshareData()
    }

    /**
     * 返回第一个失败的行情响应及其信息
     */
    override fun findFirstValidResponse(responses: List<ApiResult>): Pair<Boolean, String> {
        // The Boolean is true only for the first failed StockQuoteBodyModel, whose null message
        // becomes empty. Other result types are ignored, and (false, "") means none failed.
        responses.forEach { response ->
            if (response is StockQuoteBodyModel && !response.isSuccess) {
                return Pair(true, response.message.orEmpty())
            }
        }
        return Pair(false, "")
    }
}
