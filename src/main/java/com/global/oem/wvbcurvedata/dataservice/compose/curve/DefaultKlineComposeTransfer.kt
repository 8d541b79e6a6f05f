/*
 * Configures the base compose transfer for one stock request by passing three builders: the
 * elements to request, an ordered list of data providers, and the parameter interceptors. Each
 * result starts as an empty TechDataWithValue.
 */
package com.global.oem.wvbcurvedata.dataservice.compose.curve

import com.global.oem.wvbcurvedata.dataservice.compose.curve.creator.TechElementType
import unnamed.ApiResult
import unnamed.CalcFieldInterceptor
import unnamed.CalcFieldSubscription2
import unnamed.ComposeTransferBase
import unnamed.DataProvider
import unnamed.ExtraParamHolder
import unnamed.KeyedTechDataInterceptor
import unnamed.LoopSubscribeRequest
import unnamed.ParamsInterceptor
import unnamed.ProviderRegistry
import unnamed.StockQuoteBodyModel
import unnamed.StockRequest
import unnamed.TechDataInterceptor
import unnamed.TechDataInterceptor2
import unnamed.TechDataInterceptor3
import unnamed.TechDataRequest
import unnamed.TechDataWithValue
import unnamed.TechElementFactory

class DefaultKlineComposeTransfer(
    req: StockRequest,
) : ComposeTransferBase<TechDataWithValue>(
    req, elements@{
        /**
         * The tech element is built here only to check for a fallback. It is appended after the
         * KLINE element and every calc-field subscription only when hasFallback is true.
         */
        val techRequest = TechElementFactory.create(TechElementType.TECH, req)
        var element =
            TechElementFactory.create(TechElementType.KLINE, req).toElement()
        for (subscription in CalcFieldSubscription2.createElements(req)) {
            element += subscription
        }
        return@elements if (techRequest.hasFallback()) {
            element + techRequest.toElement()
        } else {
            element
        }
    }, dataInterceptor@{
        // Order: TechDataInterceptor, KeyedTechDataInterceptor, TechDataInterceptor2 only for loop
        // requests, then TechDataRequest and TechDataInterceptor3. After those come registry
        // option items that accept the request's data fields, and last the calc-field interceptor
        // when the indicators contain a calc field.
        val interceptors = mutableListOf<DataProvider<TechDataWithValue>>().apply {
            add(TechDataInterceptor())
            add(KeyedTechDataInterceptor())
            if (LoopSubscribeRequest(req).isLoop()) {
                add(TechDataInterceptor2())
            }
            addAll(listOf(TechDataRequest(), TechDataInterceptor3()))

            ProviderRegistry.optionItems.forEach { item ->
                if (item.acceptsFields(req.dataFields.toSet())) {
                    add(item)
                }
            }
        }
        val calcFieldInterceptor = CalcFieldInterceptor<TechDataWithValue>()
        if (calcFieldInterceptor.containsCalcField(req.indicators)) {
            interceptors.add(calcFieldInterceptor)
        }
        return@dataInterceptor interceptors
    }, paramsInterceptor@{
        val paramsInterceptors = mutableListOf<ExtraParamHolder>().apply {
            add(ParamsInterceptor())
        }
        return@paramsInterceptor paramsInterceptors
    }
) {

    override fun createResult(): TechDataWithValue {
        return TechDataWithValue()
    }

    /**
     * 返回第一个失败的行情响应及其信息
     */
    override fun findFirstValidResponse(responses: List<ApiResult>): Pair<Boolean, String> {
        // The Boolean is true only when a failed StockQuoteBodyModel is found. Other result types
        // are skipped, a null message becomes empty, and (false, "") means no quote response
        // failed.
        responses.forEach { response ->
            if (response is StockQuoteBodyModel && !response.isSuccess) {
                return Pair(true, response.message.orEmpty())
            }
        }
        return Pair(false, "")
    }
}
