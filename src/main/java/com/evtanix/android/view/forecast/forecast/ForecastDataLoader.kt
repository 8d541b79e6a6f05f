/*
 * Fetches forecast replies over HTTP and K-line curve data, and hands both back to the owning
 * PageForecastResult. requestForecast builds a request from the stock code, sample type and
 * predict day. It runs the request on the io scheduler and delivers the result on the main thread,
 * passing the reply to buildForecastPage, or null on error. loadKlineWithEndTime builds a
 * JustKlinePage in code only to drive its KlineDataUnit. When data arrives, onCurveLoaded forwards
 * it to the caller's listener or makes the result page show its failure view.
 */
package com.evtanix.android.view.forecast.forecast

import android.content.Context
import android.text.TextUtils

import com.alrivia.business.curve.data.CurveDataBean
import com.alrivia.business.httpService.HttpServiceManager
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxSubscribe
import com.landevex.entities.EQBasicStockInfo

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import unnamed.KlineDataUnit

class ForecastDataLoader(resultPage: PageForecastResult?) {
    val resultPage: PageForecastResult? = resultPage
    private var klinePage: JustKlinePage? = null
    private var isLoading = false

    /**
     * A null stockInfo returns before any request is made, so no callback reaches the result page
     * and it keeps whatever it shows.
     */
    fun requestForecast(stockInfo: EQBasicStockInfo?, sampleType: Int, predictDay: Int) {
        if (isLoading) return
        if (stockInfo == null) {
            return
        }
        val userCollectService= HttpServiceManager.getDefaultService()
        val forecastRequest =DataParse.ForecastRequest(stockInfo.mStockCode, sampleType, predictDay)
        userCollectService.getForecastData(forecastRequest.toMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxSubscribe<DataParse.ForecastReplyModel>(false) {
                override fun next(replyModel: DataParse.ForecastReplyModel) {
                    isLoading = false
                    resultPage?.buildForecastPage(replyModel)
                }

                override fun error(e: ExceptionWrapper) {
                    super.error(e)
                    // Passing null makes buildForecastPage show the list's no-data view instead of
                    // filling the header and chart.
                    resultPage?.buildForecastPage(null)
                    isLoading = false
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    isLoading = false
                }
            })
    }

    /**
     * The end time is passed as null, so the data unit keeps its own default end time.
     */
    fun loadKline(context: Context, stockInfo: EQBasicStockInfo?, klineCount: Int, listener: KlineDataUnit.DataReceiveListener?) {
        loadKlineWithEndTime(context, stockInfo, klineCount, null, listener)
    }

    fun loadKlineWithEndTime(context: Context, stockInfo: EQBasicStockInfo?, klineCount: Int, endTime: String?, listener: KlineDataUnit.DataReceiveListener?) {
        if (stockInfo == null) return
        // Each call builds a new page that is used only for its data unit. It is kept in the field,
        // and its own listener removes its main request.
        val klinePage = JustKlinePage(context)
        klinePage.setRid(60)
        // The page is built in code rather than inflated from a layout, so onFinishInflate is
        // invoked by hand before stock info is set and the data unit is read.
        klinePage.onFinishInflate()
        klinePage.setStockInfo(stockInfo)

        val dataUnit = klinePage.klineUnit as KlineDataUnit
        dataUnit.klineCount = klineCount
        // Null or empty endTime leaves the unit's end time unchanged, so the non-null assertion is
        // reached only for a non-empty string.
        if (!TextUtils.isEmpty(endTime)) {
            dataUnit.endTime = endTime!!
        }
        dataUnit.setListener(object : KlineDataUnit.DataReceiveListener {
            override fun onDataReceive(curveDataBean: CurveDataBean?) {
                klinePage.removeMainRequest()
                onCurveLoaded(listener, curveDataBean)
            }
        })
        // The listener is installed before onForeground, so it is in place when the page starts
        // its work.
        klinePage.onForeground()
        this.klinePage = klinePage
    }

    private fun onCurveLoaded(listener: KlineDataUnit.DataReceiveListener?, curveDataBean: CurveDataBean?) {
        // K线数据足够时回调监听
        if (curveDataBean != null && curveDataBean.curveObj != null && curveDataBean.curveObj.shouldDrawCount >= 30) {
            listener?.onDataReceive(curveDataBean)
        } else {
            // 数据不足时展示失败页
            resultPage?.showErrorPage()
        }
    }
}
