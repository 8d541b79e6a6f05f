/*
 * Builds a timeshare request for a StockRequest by passing ComposeTransferBase a seam chain, a
 * provider list and an extra-param holder list. Unlike the tech variant, the chain is rooted at
 * the TIMESHARE element instead of a no-op element. Four providers are always added, while the
 * loop interceptor, the market registry items and the calc-field interceptor are added only when
 * their conditions hold. resolveResult reports the first failed StockQuoteBodyModel.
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
import unnamed.TechElementFactory
import unnamed.TimeshareData

internal class DefaultTimeshareComposeTransfer(req: StockRequest) : ComposeTransferBase<TimeshareData>(
    req = req,buildTransactionSeamAdderList = {
        TechElementFactory.create(TechElementType.TECH,req).let {
            // The TIMESHARE element is always created as the base of the chain. The TECH element
            // is appended only when enabled, and each calc-field subscription element follows it.
            var containerSeamTransferNode = TechElementFactory.create(TechElementType.TIMESHARE,req).createElement()
            if (it.isEnabled()) {
                containerSeamTransferNode +=it.createElement()
            }
            CalcFieldSubscription2.createElements(req).forEach { calcSub->
                containerSeamTransferNode +=calcSub
            }
            // The chain built inside let becomes the lambda's result.
            return@let containerSeamTransferNode
        }
    },
    buildReceiveRequests = {
        mutableListOf<DataProvider<TimeshareData>>().apply {
            // These four providers are added for every request, regardless of any enabled check.
            add(TechDataInterceptor())
            add(KeyedTechDataInterceptor())
            add(TechDataRequest())
            add(TechDataInterceptor3())
            if (LoopSubscribeRequest(req).isEnabled()){
                add(TechDataInterceptor2())
            }
            ProviderRegistry.marketItems.forEach {
                // Market registry items are filtered against the request's data fields taken as a
                // set, so duplicates are dropped first.
                if (it.acceptsFields(req.dataFields.toSet())){
                    add(it)
                }
            }
            CalcFieldInterceptor<TimeshareData>().apply {
                if (this.containsCalcField(req.indicators)) add(this)
            }
        }
    },
    buildExtraRequestParamsHolder = {
        mutableListOf<ExtraParamHolder>().apply {
            add(ParamsInterceptor())
        }
    }
){

    override fun newData(): TimeshareData = TimeshareData()

    // hasError 是否有错误发生, errorMsg 如果有错误需要显示的错误信息。
    override fun resolveResult(responses: List<ApiResult>): Pair<Boolean, String> {
        for (response in responses){
            // Only StockQuoteBodyModel failures count, and the first one found decides the
            // message. A null message becomes an empty string.
            if (response is StockQuoteBodyModel && !response.isSuccess){
                return true to (response.message ?:"")
            }
        }
        // When no quote model has failed, including for an empty list, the result is no error with
        // empty text.
        return false to ""
    }
}
