/*
 * Requests one-minute timeshare data for a stock and passes each result on to a
 * TimeShareDataCallBack. requestData builds an ApiRequester through StockModelFactory, keeps it in
 * mTimeshareProvider and subscribes to it. clear stops that requester and drops the reference.
 */
package com.alrivia.business.quotechart.gglite.model

import com.alrivia.business.quotechart.gglite.model.hqmodel.RequestInfo
import com.alrivia.business.quotechart.gglite.model.hqmodel.TimeShareDataCallBack
import com.alrivia.business.quotechart.gglite.utils.StockInfoExt
import com.global.oem.servicecomponent.datacenter.constants.KlinePeriod
import com.global.oem.wvbcurvedata.dataservice.TimeshareDataService
import com.global.oem.wvbcurvedata.sharedapi.datacallback.DataCallbackMode
import com.zenvivo.android.b2c.gms.util.GsonUtil
import unnamed.ApiRequester
import unnamed.DataFieldParams
import unnamed.Logger18
import unnamed.StockModelFactory

/**
 * @describe: 分时数据请求
 */
class FenShiDataModel {

    /**
     * Holds the requester built by the latest requestData call; it is null before the first
     * request and after clear.
     */
    private var mTimeshareProvider: ApiRequester? = null
    private val logger: Logger18 = Logger18.ofDefault()

    companion object {
        const val TAG = "FenShiDataModel"
        // FenShiParams.toMap compares its tradeClass with these tags and leaves trade_class out
        // for PZ_TAG.
        const val PZ_TAG = "intraday"  //盘中
        const val PRE_TAG = "pre_market"   // 盘前
        const val POST_TAG = "post_market" // 盘后
    }
    fun clear() {
        mTimeshareProvider?.stop()
        mTimeshareProvider = null
    }
    /**
     * With no stockInfo the call only logs a warning and returns, so the callback never fires.
     */
    fun requestData(requestInfo: RequestInfo, callBack: TimeShareDataCallBack) {
        val stockInfo = requestInfo.stockInfo
        if (stockInfo == null) {
            logger.w(TAG, "requestData stockInfo = null.")
            return
        }
        // A missing period gives an empty trade class; the data service is asked for one-minute
        // bars with vol as the calculated field.
        mTimeshareProvider = StockModelFactory.createDelegatingBusinessServiceBuilder(with(StockInfoExt) { stockInfo.toStockModel() })
            .setCalcFields(listOf(DataFieldParams("vol", "")))//成交量
            .setTradeClass(requestInfo.period?.value ?: "")
            .setPeriod(KlinePeriod.MIN_1.toKey())
            .setDataService(TimeshareDataService())
            .withCallback {
                onSuccess = { data, mode ->
                    // APPEND 为实时更新数据，不打印日志，但仍然回调
                    if(mode != DataCallbackMode.APPEND) {
                        logger.i(TAG, "requestData: onSuccess ${GsonUtil.toJson(data)}")
                    }
                    callBack.onCurveDataBack(data)
                }
                // The same text is logged and passed to the callback, so it carries the error
                // code, the message and the request.
                onFailed = { errorCode, errorMessage ->
                    val message =
                        "requestData onFailed: errorCode = $errorCode, errorMessage = $errorMessage, this = $requestInfo"
                    logger.e(TAG, message)
                    callBack.onFailed(message)
                }
            }
            .build()
        // Data only starts to flow once subscribeTechData runs on the built requester.
        mTimeshareProvider?.apply {
            subscribeTechData()
        }
    }
}
