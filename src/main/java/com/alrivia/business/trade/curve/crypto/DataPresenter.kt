/*
 * Fetches crypto K-line data through CryptoKlineDataModel, turns it into chart entries and hands
 * them to CryptoCurveFragment. The no-argument requestData() always asks for the daily period for
 * the stockInfo field. Data that comes back goes through parseData and parseCandleData; the
 * fragment gets updateMaxMin from inside parseCandleData and then refreshView. Failed plain
 * requests feed failedCount and requestDelay, which retries with a growing delay until a non-empty
 * result resets the count. If daily data spans two days, a request for the next day is posted, and
 * its result also goes through parseData.
 */
package com.alrivia.business.trade.curve.crypto

import com.alrivia.business.crypto.chart.CryptoKlineDataCallBack
import com.alrivia.business.crypto.chart.CryptoKlineDataModel
import com.alrivia.business.crypto.peroid.CryptoPeriodManager
import com.alrivia.business.crypto.utils.CryptoUtils
import com.alrivia.business.curve.CurveUtils
import com.alrivia.business.curve.data.CurveObj
import com.alrivia.business.quotechart.entities.CandleState
import com.alrivia.business.quotechart.entities.ChartEntryExtras
import com.alrivia.business.quotechart.gglite.chart.presenter.base.ChartBasePresenter
import com.alrivia.business.quotechart.gglite.log.CryptoLog
import com.alrivia.business.quotechart.gglite.model.hqmodel.RequestInfo
import com.alrivia.business.quotechart.gglite.period.KlinePeriod
import com.alrivia.business.watchlists.config.PricePrecisionConfigManager
import com.alrivia.sdk.charts.data.CandleEntry
import com.alrivia.sdk.charts.data.Entry
import com.alrivia.sdk.charts.data.LineDataSet
import com.alrivia.sdk.gms.bean.curve.KlineEntity
import com.landevex.entities.EQBasicStockInfo
import unnamed.Logger18
import unnamed.CombinedData
import unnamed.DataSetList
import unnamed.HandlerUtils
import com.alrivia.business.common.utils.NumberUtils

/**
 * 图表数据获取
 */
class DataPresenter(val view: CryptoCurveFragment) {

    companion object {
        const val TAG = "CryptDataPresenter"
    }

    private val logger: Logger18 = Logger18.ofDefault()
    /**
     * One model per presenter, shared by both request paths.
     */
    private var klineDataModel: CryptoKlineDataModel = CryptoKlineDataModel()
    /**
     * Must be set before requestData() runs, because the daily request is built from it.
     */
    var stockInfo: EQBasicStockInfo? = null
    /**
     * Counts consecutive non-websocket failures of requestData(). It is reset to 0 only by
     * non-empty data and is read by requestDelay.
     */
    var failedCount = 0

    /**
     * Wraps the parsed entries in one enabled line data set and passes it, with the newest entity,
     * to the view.
     */
    fun parseData(data: List<KlineEntity>, requestInfo: RequestInfo) {
        val chartData = CombinedData()
        try {
            val set: LineDataSet
            val candleList = parseCandleData(data, requestInfo)
            set = LineDataSet(candleList, "CryptoKLineChartTag")
            val dataSetList = DataSetList(set)
            dataSetList.setEnabled(true)
            chartData.setData(dataSetList)
            // data.last() needs a non-empty list, which both request callbacks ensure. Any
            // exception here is logged and the view is not refreshed.
            view.refreshView(requestInfo, chartData, data.last())
        } catch (e: Exception) {
            logger.e(TAG, "K线数据解析异常", e)
        }
    }

    /**
     * 失败后延迟重新发起请求
     */
    fun requestDelay() {
        // Delay grows by one second per failure: failedCount 1 waits 3000 ms and 5 waits 7000 ms.
        // Once the count reaches 6, retrying stops.
        if (failedCount > 5) return
        HandlerUtils.postDelayed(
            {
                requestData()
            }, failedCount * 1000 + 2000L
        )
    }

    /**
     * Builds one CandleEntry per chart slot, padding the front with a flat baseline when fewer
     * entities than the period's slot count arrive. Both request callbacks pass non-empty lists,
     * which the [0] index needs.
     */
    fun parseCandleData(
        klineEntities: List<KlineEntity>,
        requestParams: RequestInfo
    ): MutableList<Entry> {
        val listCandle = ArrayList<Entry>()
        val totalCount =
            CryptoPeriodManager.getCountByPeriod(requestParams.period, requestParams.isCandle)
        // The first entity's price is stored as the yesterday price on every entry and is the
        // fallback base.
        val perPrice = NumberUtils.toNumber(klineEntities[0].newPrice)
        // Example: 390 slots and 100 entities give offset 290, so slots 0 to 289 are baseline and
        // slot 290 maps to entity 0.
        var offset = totalCount - klineEntities.size
        var candleBegin = 0
        //日线特殊处理，新蜡烛周期线
        if (requestParams.period == KlinePeriod.CRYPTO_DAY_1) {
            // In candle mode slot 0 is skipped, so entity 0 is used only as the previous-day
            // reference.
            candleBegin = if (requestParams.isCandle) 1 else 0
            //线型，有可能未到零点
            if (klineEntities.size > 2 && !CryptoUtils.isSameDay(
                    klineEntities[0].time,
                    klineEntities[klineEntities.size - 1].time
                )
            ) {
                HandlerUtils.post {
                    requestData(
                        CryptoUtils.createNextDayRequestInfo(
                            klineEntities[klineEntities.size - 1].time,
                            requestParams.period,
                            requestParams.isCandle,
                            requestParams.stockInfo
                        ), null
                    )

                }
                // The empty list still reaches the view through parseData; the posted request
                // refreshes the chart later.
                return listCandle
            }
            //日线偏移量为0
            offset = 0
        }

        val precision = PricePrecisionConfigManager.getPricePrecision(
            requestParams.stockInfo?.mStockCode, requestParams.stockInfo?.mMarket
        )
        // Running base price: it starts at the first entity's last close, or its price if that
        // close is invalid, and follows each slot's close.
        var lastPoint: Number = klineEntities[0].lastClose
        //第一个点数据异常，则以第一个点价格为基准
        if (CurveObj.isInvalidData(klineEntities[0].lastClose)) lastPoint = perPrice

        // 最高价最低价取正常范围的最大值最小值
        var max = Double.MIN_VALUE
        var min = Double.MAX_VALUE
        //蜡烛线有的数据的时候周期总数要减去1，预留出前一天的数据。
        for (i in candleBegin until totalCount) {
            var x = i - offset;
            if (x < klineEntities.size) {
                var high: Double
                var low: Double
                var open: Double
                var close: Double
                val extras: ChartEntryExtras
                var klineEntity: KlineEntity? = null
                // 线型，偏移后会绘制固定基准线
                if (i < offset) {
                    high = lastPoint.toDouble()//第一个点
                    low = lastPoint.toDouble()//第一个点
                    open = lastPoint.toDouble()//第一个点
                    close = lastPoint.toDouble()//第一个点
                    extras = ChartEntryExtras(0L, CandleState.Illegal) // 固定基准线
                } else {
                    klineEntity = klineEntities[x]
                    low = klineEntity.low
                    open = klineEntity.openPrice
                    high = klineEntity.high
                    close = klineEntity.newPrice
                    extras = ChartEntryExtras(klineEntity.time, CandleState.Normal)
                }
                extras.dataMap["data_last_point_price"] = lastPoint
                extras.isCandle = requestParams.isCandle
                extras.period = requestParams.period
                extras.dataMap["data_yes_price"] = perPrice
                extras.dataMap["data_candle_double"] = doubleArrayOf(high, open, low, close)

                // Bad points are flattened to lastPoint. In line mode a valid close is kept as the
                // new base and the point stays Normal.
                if (CurveUtils.checkIllegal(high, low, open, close)) {
                    CryptoLog.warningLog(
                        "K线数据点有异常 requestInfo : $requestParams\nklineEntity:${klineEntity?.toString()}",
                        45001
                    )
                    extras.state = CandleState.Illegal
                    // 线型且收盘价有效时取收盘价，否则取上一个点数据
                    if (!requestParams.isCandle && !CurveObj.isInvalidData(close)) {
                        extras.state = CandleState.Normal
                        lastPoint = close
                    }
                    high = lastPoint.toDouble()
                    low = lastPoint.toDouble()
                    open = lastPoint.toDouble()
                    close = lastPoint.toDouble()
                }
                // Keeps the baseline continuous for the next slot, including after a flattened
                // point.
                lastPoint = close
                //重新在处理下最大最小值
                if (!CurveObj.isInvalidData(high)) {
                    if (max < high) max = high
                }
                if (!CurveObj.isInvalidData(low)) {
                    if (min > low) min = low
                }
                val entry =
                    CandleEntry((i - candleBegin).toFloat(), high.toFloat(), low.toFloat(), open.toFloat(), close.toFloat(), extras)
                // The line series plots y, so it is set to the close.
                entry.y = close.toFloat()
                listCandle.add(entry)
            }
        }
        // The latest price is passed with the range so the view can draw its level line.
        val foreverLine = klineEntities[klineEntities.size - 1].newPrice
        view.updateMaxMin(max, min, foreverLine, perPrice.toString(), precision)
        return listCandle
    }


    /**
     * Requests the daily period with the current global candle setting.
     */
    fun requestData() {
        val dayRequestInfo =
            CryptoPeriodManager.createRequestInfo(KlinePeriod.CRYPTO_DAY_1, CryptoPeriodManager.isCandle, stockInfo)
        klineDataModel.requestKline(dayRequestInfo, object : CryptoKlineDataCallBack {

            override fun onFailed(isWebSocket: Boolean, code: Int, msg: String) {
                CryptoLog.errorLog(
                    "KlineDataModel onFailed isRealTime:$isWebSocket; msg: $msg;\n requestInfo:$dayRequestInfo",
                    45001
                )
                // Websocket failures are only logged. Plain request failures count and schedule a
                // delayed retry.
                if (!isWebSocket) {
                    failedCount++
                    requestDelay()
                }
            }

            override fun onCurveDataBack(klineEntities: List<KlineEntity>?) {
                // An empty result is only logged: it neither retries nor resets failedCount.
                if (klineEntities.isNullOrEmpty()) {
                    CryptoLog.errorLog("KlineDataModel K线请求数据返回为空 requestInfo:$dayRequestInfo", 45001)
                } else {
                    failedCount = 0
                    parseData(klineEntities, dayRequestInfo)
                }
            }
        })
    }

    /**
     * One-off request with no retry, used for the next-day follow-up. Its outcome is reported
     * through success when one is given.
     */
    fun requestData(requestInfo: RequestInfo, success: ChartBasePresenter.ModelRequestSuccess? = null) {
        // Clears the caller's techList in place before the request is sent.
        requestInfo.techList.clear()
        klineDataModel.requestKline(requestInfo, object : CryptoKlineDataCallBack {
            override fun onFailed(isWebSocket: Boolean, code: Int, msg: String) {
                CryptoLog.errorLog(
                    "KlineDataModel onFailed isRealTime:$isWebSocket; msg: $msg;\n requestInfo:$requestInfo",
                    45001
                )
                if (isWebSocket) return
                // Websocket failures are not reported to success.
                success?.onSuccess(false, msg)
            }

            override fun onCurveDataBack(klineEntities: List<KlineEntity>?) {
                if (klineEntities.isNullOrEmpty()) {
                    success?.onSuccess(false, null)
                    CryptoLog.errorLog("KlineDataModel K线请求数据返回为空 requestInfo:$requestInfo", 45001)
                } else {
                    // Success is reported before parsing, so a parse exception still counts as
                    // success.
                    success?.onSuccess(true, null)
                    parseData(klineEntities, requestInfo)
                }
            }
        })
    }
}
