/*
 * Builds a tech-data request for a StockRequest by passing three builders to ComposeTransferBase:
 * a seam element chain, a list of data providers, and a list of extra-param holders. Which
 * elements and providers are added depends on the enabled checks of the request's sub-requests,
 * its data fields and its indicators. Once the responses arrive, resolveResult turns them into an
 * error flag and a message.
 */
package com.global.oem.wvbcurvedata.dataservice.compose.curve

import com.global.oem.wvbcurvedata.dataservice.compose.curve.creator.TechElementType
import com.global.oem.wvbcurvedata.sharedapi.data.TechData
import unnamed.ApiResult
import unnamed.CalcFieldInterceptor
import unnamed.CalcFieldSubscription2
import unnamed.ComposeTransferBase
import unnamed.DataProvider
import unnamed.ExtraParamHolder
import unnamed.GmsBaseBodyModel
import unnamed.KlineRequest
import unnamed.LoopSubscribeRequest
import unnamed.NoOpRequest
import unnamed.ParamsInterceptor
import unnamed.ProviderRegistry
import unnamed.StockRequest
import unnamed.TechDataInterceptor2
import unnamed.TechDataInterceptor3
import unnamed.TechDataRequest
import unnamed.TechElementFactory

internal class DefaultTechComposeTransfer(
    req: StockRequest
) : ComposeTransferBase<TechData>(
    req = req,
    buildTransactionSeamAdderList = {
        var seamNode = NoOpRequest(req).createElement()
        TechElementFactory.create(TechElementType.TECH, this).apply {
            if (isEnabled()) {
                seamNode += createElement()
            }

        }
        TechElementFactory.create(TechElementType.KLINE, this).apply {
            if (isEnabled()) {
                seamNode += createElement()
            }
        }
        CalcFieldSubscription2.createElements(req).forEach { element ->
            seamNode += element
        }
        seamNode
    },
    buildReceiveRequests = {
        mutableListOf<DataProvider<TechData>>().apply {
            // The provider list keeps the order of the add calls: loop interceptor, then the kline
            // pair, then registry items, then the calc-field interceptor.
            if (LoopSubscribeRequest(req).isEnabled()) add(TechDataInterceptor2())
            if (KlineRequest(req).isEnabled()) {
                add(TechDataRequest())
                add(TechDataInterceptor3())
            }
            ProviderRegistry.techDataItems.forEach {
                // dataFields is turned into a set, so duplicate fields are dropped before
                // acceptsFields sees them.
                if (it.acceptsFields(req.dataFields.toSet())) {
                    add(it)
                }
            }
            CalcFieldInterceptor<TechData>().apply {
                // The calc-field interceptor is added only when at least one of the request's
                // indicators is a calc field.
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

    override fun newData(): TechData = TechData()

    // hasError 是否有错误发生, errorMsg 如果有错误需要显示的错误信息。
    override fun resolveResult(responses: List<ApiResult>): Pair<Boolean, String> {
        for (response in responses) {
            //判读出第一个不成功的请求的错误信息
            if (response is GmsBaseBodyModel && !response.isSuccess) {
                // Only GmsBaseBodyModel responses are checked, and other result types never raise
                // an error. A null message becomes an empty string, so a failure can carry empty
                // text.
                return true to (response.message ?: "")
            }
        }
        // This is also the result for an empty response list.
        return false to ""
    }

    companion object{

    }
}
