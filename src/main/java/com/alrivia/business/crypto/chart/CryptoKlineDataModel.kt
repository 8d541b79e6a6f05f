/*
 * Fetches kline data for one instrument and keeps feeding it to a callback. requestKline stops any
 * earlier request, builds a GMS request from RequestInfo and executes it. The first response
 * replaces klineDataCache, and realtime pushes are merged into it; both are looked up by the key
 * from getKey. After each response or push, dataFilterDispatch trims the cached list to the
 * period's display count and hands it to CryptoKlineDataCallBack, while errors go to onFailed.
 * clear stops the request and drops the cache, and the model holds one request at a time.
 */
package com.alrivia.business.crypto.chart

import com.alrivia.business.crypto.peroid.CryptoPeriodManager
import com.alrivia.business.quotechart.gglite.log.CryptoLog
import com.alrivia.business.quotechart.gglite.model.hqmodel.RequestInfo
import com.alrivia.sdk.gms.bean.GmsBody
import com.alrivia.sdk.gms.bean.GmsHead
import com.alrivia.sdk.gms.bean.curve.KlineEntity
import com.alrivia.sdk.gms.bean.curve.KlineList
import com.alrivia.sdk.gms.bean.curve.KlineListData
import com.landevex.entities.EQBasicStockInfo
import com.zenvivo.android.b2c.gms.dto.PushResponse
import com.zenvivo.android.b2c.gms.request.HXRequest
import com.zenvivo.android.b2c.gms.util.ObjKeyGenerator

import java.math.BigDecimal
import java.util.HashMap
import java.util.Locale

import unnamed.BaseGmsRequest
import unnamed.CurveParams
import unnamed.LogUtil2
import unnamed.MarketDateUtils
import unnamed.TextCallback

class CryptoKlineDataModel {
    /**
     * Full list from the last response with realtime pushes merged in; every dispatch re-filters
     * this whole list, and null means nothing has been received.
     */
    var klineDataCache: KlineList? = null
    /**
     * The only request this model owns; it is replaced on each requestKline and stopped by clear.
     */
    var klineRequest: BaseGmsRequest<KlineListData?>? = null
    val tag = "CryptoKlineDataModel"
    /**
     * Stops the live request and drops the cache, so the next requestKline starts from an empty
     * state.
     */
    fun clear() {
        if (klineRequest != null) {
            LogUtil2.debug(tag, "stop====:${(klineRequest?.params as CurveParams).stockList}")
        }
        klineRequest?.stop()
        klineRequest = null
        klineDataCache = null
    }

    //过滤下发list
    fun dataFilterDispatch(
        klineList: KlineList?,
        requestInfo: RequestInfo,
        callBack: CryptoKlineDataCallBack
    ) {
        // Null or empty input still calls back, with an empty list rather than null.
        val dispatchList = arrayListOf<KlineEntity>()
        if (klineList == null || klineList.dataList == null || klineList.dataList.isEmpty()) {
            callBack.onCurveDataBack(dispatchList)
            return
        }
        val size = klineList.dataList.size
        val code = klineList.code
        var newPrice = (klineList.dataList[size - 1] as KlineEntity).newPrice
        // toPlainString keeps the time as plain digits without exponent notation, so toLong can
        // parse it for the log.
        var lastTime =
            BigDecimal((klineList.dataList[size - 1] as KlineEntity).time).toPlainString()
        var logMsg =
            "jcb klineList size: " + size + "; code :" + code + "; newPrice:" + newPrice + "; lastTime:" + MarketDateUtils.formatInNewYork(
                lastTime.toLong(),
                "yyyy-MM-dd HH:mm:ss"
            )
        if (klineList.dataList.size > 1) {
            val lastTimeL = BigDecimal((klineList.dataList[size - 2] as KlineEntity).time).toPlainString()
            logMsg += "; lastLastTime: ${MarketDateUtils.formatInNewYork(lastTimeL.toLong(), "yyyy-MM-dd HH:mm:ss")}"
        }
        LogUtil2.debug(tag, logMsg)
        val countByPeriod = CryptoPeriodManager.getCountByPeriod(requestInfo.period,requestInfo.isCandle)//根据周期过滤下每一次下发的条数
        // For example, 10 entries and a count of 6 give startIndex 4, so entries 4 to 9 are sent
        // and entry 3's newPrice becomes entry 4's lastClose.
        var startIndex = size - countByPeriod
        // At 0 or below there is no earlier entry to take a lastClose from, so the whole list goes
        // out unchanged; for example, 6 entries with a count of 6.
        if (startIndex < 1) {
            callBack.onCurveDataBack(klineList.dataList)
            return
        }
        //获取需要显示的第一天的lastClose
        val lastClose = (klineList.dataList[startIndex - 1] as KlineEntity).newPrice
        //数据过滤
        for (i in startIndex until size) {
            val obj = klineList.dataList[i] as KlineEntity
            if (i == startIndex) {
                // This sets lastClose on the cached entity itself, so it stays set in
                // klineDataCache for later dispatches.
                obj.lastClose = lastClose
            }
            dispatchList.add(obj)
        }
        callBack.onCurveDataBack(dispatchList)
    }


    /**
     * Builds the lookup key for the quote_data and realtime maps. With params it is the generated
     * key upper-cased in the default locale; without params it is code:market. receiveData and
     * receiveRealtime pass the same arguments, so they address the same entry.
     */
    fun getKey(v: CurveParams?, stockInfo: EQBasicStockInfo): String? {
        return if (v == null) {
            stockInfo.mStockCode.toString() + ":" + stockInfo.mMarket
        } else ObjKeyGenerator.create(
            stockInfo.mMarket, stockInfo.mStockCode, "kline", v.tradeClass.value,
            v.period.toString() + "_" + v.periodNum, v.adjustType.value
        )!!.uppercase(Locale.getDefault())
    }

    fun requestKline(requestInfo: RequestInfo, callBack: CryptoKlineDataCallBack) {
        val params = requestInfo.curveParams
        params?.run {
            LogUtil2.debug(tag, "requestKline:${stockList} params:${params}")
        }
        // Logs and returns without touching the running request when params or stock info is
        // missing.
        if (requestInfo.curveParams == null || requestInfo.stockInfo == null) {
            CryptoLog.errorLog("构造请求参数异常 requestInfo:$requestInfo")
            return
        }
        //初始化数据
        klineDataCache = null
        klineRequest?.stop()
        klineRequest = object :
            BaseGmsRequest<KlineListData?>(requestInfo.curveParams!!, true, 6000) {
            override fun receiveData(
                head: GmsHead?, body: GmsBody<KlineListData?>?
            ) {
                // A missing body, quote_data or key leaves the cache null, and an empty list is
                // then dispatched.
                klineDataCache =
                    if (body?.data != null && body.data!!.quote_data != null) body.data!!.quote_data[getKey(
                        requestInfo.curveParams, requestInfo.stockInfo!!
                    )] else null
                klineDataCache?.takeIf { it.dataList != null && it.dataList.isNotEmpty() }?.run {
                    val code = klineDataCache!!.code
                    var newPrice = klineDataCache!!.dataList[klineDataCache!!.dataList.size - 1].newPrice
                    var lastTime =
                        BigDecimal((klineDataCache!!.dataList[klineDataCache!!.dataList.size - 1] as KlineEntity).time).toPlainString()
                    var logMsg =
                        "jcb receiveData code: " + code + "; newPrice:" + newPrice + " lastTime: " + MarketDateUtils.formatInNewYork(
                            lastTime.toLong(),
                            "yyyy-MM-dd HH:mm:ss"
                        )
                    if (klineDataCache!!.dataList.size > 1) {
                        val lastTimeL = BigDecimal((klineDataCache!!.dataList[klineDataCache!!.dataList.size - 2] as KlineEntity).time).toPlainString()
                        logMsg += "; lastLastTime: ${MarketDateUtils.formatInNewYork(lastTimeL.toLong(), "yyyy-MM-dd HH:mm:ss")}"
                    }
                    LogUtil2.debug(tag, logMsg)
                }
                dataFilterDispatch(klineDataCache,requestInfo,callBack)
            }

            override fun receiveError(
                retry: Boolean, errCode: Int, msg: String?, request: HXRequest?
            ) {
                LogUtil2.error(tag, "requestKline receiveError $errCode $msg")
                // retry and the error code pass straight through, and the message also carries the
                // request's string form.
                callBack.onFailed(retry, errCode, "code: $errCode \n msg:$msg;\n request:$request")
            }

            override fun receiveRealtime(
                head: GmsHead?, dataMap: HashMap<String, List<PushResponse.PushData>>
            ) {
                // Pushes that arrive before the first snapshot are dropped, because the cache is
                // still null.
                klineDataCache?.mergeRealtimeData(
                    dataMap[getKey(
                        requestInfo.curveParams, requestInfo.stockInfo!!
                    )], KlineDataMergeImpl()
                )
                dataFilterDispatch(klineDataCache,requestInfo,callBack)
            }
        }
        klineRequest?.execute()
    }


    /**
     * Takes text reported during the merge and writes it to the error log.
     */
    inner class KlineDataMergeImpl : TextCallback {
        override fun callBack(text: String) {
            CryptoLog.errorLog(text)
        }
    }

}
