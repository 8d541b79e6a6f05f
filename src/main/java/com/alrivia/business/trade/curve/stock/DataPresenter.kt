/*
 * Turns time-share quote responses for one stock into line-chart data for StockCurveFragment.
 * requestAllData and requestData clear the FenShiDataModel, send a RequestInfo built from
 * stockInfo, and convert each callback into LiteCurveData. parseAllDayData then joins pre-market,
 * intraday and post-market segments, while parseData draws a single period. Both go through
 * createLineDataSet and tranToEntry, which place points at fixed x slots and push max, min and
 * previous close to the view before refreshView receives the chart data and a rise flag. The
 * lifecycle methods toggle the request manager's foreground flag, and onDestroy clears the model
 * and removes its clients.
 */
package com.alrivia.business.trade.curve.stock

import android.text.TextUtils
import com.alrivia.business.curve.data.CurveObj
import com.alrivia.business.firstpage.manager.QuoteComponentRequestManager
import com.alrivia.business.firstpage.stockrankingpage.firstpagelist.StockStateManager
import com.alrivia.business.quotechart.entities.CandleState
import com.alrivia.business.quotechart.entities.ChartEntryExtras
import com.alrivia.business.quotechart.gglite.chart.LiteCurveData
import com.alrivia.business.quotechart.gglite.chart.LiteCurveDataExt
import com.alrivia.business.quotechart.gglite.model.FenShiDataModel
import com.alrivia.business.quotechart.gglite.model.hqmodel.RequestInfo
import com.alrivia.business.quotechart.gglite.model.hqmodel.TimeShareDataCallBack
import com.alrivia.business.quotechart.gglite.period.GGLitePeriodManager
import com.alrivia.business.quotechart.gglite.period.KlinePeriod
import com.alrivia.business.quotechart.gglite.utils.GGLiteUtils
import com.alrivia.sdk.charts.data.DataSet
import com.alrivia.sdk.charts.data.Entry
import com.alrivia.sdk.charts.data.LineDataSet
import com.landevex.entities.EQBasicStockInfo
import unnamed.CombinedData
import unnamed.DataSetList
import unnamed.LineDataSetStyle
import unnamed.Logger18
import unnamed.StringUtils4
import unnamed.TimeshareData

/**
 * The view is called back three ways: refreshView with finished chart data, updateMaxMin from
 * tranToEntry, and requestFailed from either request callback.
 */
class DataPresenter(val view: StockCurveFragment) {

    companion object {
        const val TAG = "DataPresenter"
        const val FRAME_ID = 2360
    }

     var stockInfo: EQBasicStockInfo? = null
    private var logger = Logger18.ofDefault()
    var yesterdayPrice: String = ""
        get() {
            return field
        }
        set(value) {
            // Only a null or empty field accepts a write, so the first non-empty value assigned
            // stays and every later assignment is ignored.
            if (TextUtils.isEmpty(field)) {
                field = value
            }
        }


    val requestManager = QuoteComponentRequestManager()



    /**
     * Cleared before every request and in onDestroy, so each request starts from an empty model.
     */
    private var fenshiDataModel = FenShiDataModel()

    /**
     * 构造 LineDataSet 数据
     * @param period 区分是盘前，盘中，盘后的曲线
     * @param isOpenMarket 是否开盘了
     */
    private fun createLineDataSet(
        sourceData: LiteCurveData?,
        period: String,
        tradeKlinePeriod: KlinePeriod,
        isOpenMarket: Boolean = true
    ): LineDataSet {
        // The offset is the x of the segment's first point. With DAY_PRE_CURVE = P and DAY_1_CURVE
        // = D, pre_market starts at 0, intraday at P+1 (or 1 when isOpenMarket is false), and
        // post_market at 1+P+D. Any other label, such as parseData's "fenShiChartTag", gets 0.
        var offset = 0
        if (period == "intraday") {
            offset += 1
            if (isOpenMarket) {
                offset += GGLitePeriodManager.DAY_PRE_CURVE
            }
        } else if (period == "post_market") {
            offset += 1 + GGLitePeriodManager.DAY_PRE_CURVE + GGLitePeriodManager.DAY_1_CURVE
        }
        val entries = tranToEntry(sourceData, offset, tradeKlinePeriod, period)
        val plainData = LineDataSet(entries, period)
        plainData.setMode(LineDataSet.Mode.CUBIC_BEZIER)
        return plainData
    }

    /**
     * 是否是涨的颜色
     */
    private fun getLineColorByLastPoint(lastEntry: Entry): Boolean {
        // Returns true, the rising colour, whenever the point lacks the extras written by
        // tranToEntry. A price equal to the previous close also counts as rising.
        if (lastEntry.data !is ChartEntryExtras) {
            return true
        }
        val ex = lastEntry.data as ChartEntryExtras
        // Index 0 holds the carried-forward price that tranToEntry stored for this point.
        val candleData = ex.dataMap["data_candle_double"] as? DoubleArray ?: return true
        if (candleData.size < 1) return true
        val price = candleData[0]
        val yesData = ex.dataMap["data_yes_price"]
        if (!StringUtils4.isNumber(yesData.toString())) return true
        val yesPrice = yesData.toString().toDouble()
        return price >= yesPrice
    }

    /**
     * 解析全天3段数据 ，并刷新
     */
    @Synchronized
    internal fun parseAllDayData(lineDataMap: Map<String, LiteCurveData>) {
        // Any exception is logged and the view is not refreshed for this response.
        try {
            // 构造出现在视区中 ChartData
            val chartData = CombinedData()
            val allCurve: MutableList<LineDataSetStyle> = ArrayList()

            // 1. 前盘数据
            var preCurve =
                createLineDataSet(
                    lineDataMap["pre_market"],
                    tradeKlinePeriod = KlinePeriod.DAY_ALL,
                    period = "pre_market"
                )
            // 2. 正常交易数据
            var curve1 =
                createLineDataSet(
                    lineDataMap["intraday"],
                    tradeKlinePeriod = KlinePeriod.DAY_ALL,
                    period = "intraday"
                )
            // 3. 盘后数据
            var afterCurve =
                createLineDataSet(
                    lineDataMap["post_market"],
                    tradeKlinePeriod = KlinePeriod.DAY_ALL,
                    period = "post_market"
                )

            // 以下对曲线位置进行处理，保持首尾相连
            if (preCurve.entries.size > 0 && curve1.entries.size > 0) {
                // 盘前曲线末位 ——》 更新为盘中曲线起点
                preCurve.entries.removeAt(preCurve.entries.size - 1)
                // The segment keeps its size, but its last point now sits at the intraday curve's
                // first x, so the two lines meet.
                preCurve.entries.add(curve1.entries[0])
            }
            // Prepending the intraday end point adds one entry, so the post-market line starts
            // where intraday ends.
            if (afterCurve.entries.size > 0 && curve1.entries.size > 0) {
                // 盘后曲线第一个点 直接更新为 盘中最后一个点。
                afterCurve.entries.add(0, curve1.entries[curve1.entries.size - 1])
            }
            // 盘前曲线取得最后一个点信息，定义颜色。
            var lastLineColor = false
            // The colour comes from the last non-empty segment among pre-market and intraday;
            // post-market points never set it. If only post-market has data, the flag stays false.
            if (preCurve.entries.size > 0) {
                allCurve.add(preCurve)
                lastLineColor =
                    getLineColorByLastPoint(preCurve.entries[preCurve.entries.size - 1])

            }
            if (curve1.entries.size > 0) {
                allCurve.add(curve1)
                // 盘中曲线取的最后一个点信息，定义颜色。
                lastLineColor =
                    getLineColorByLastPoint(curve1.entries[curve1.entries.size - 1])

            }
            if (afterCurve.entries.size > 0) {
                allCurve.add(afterCurve)
            }
            // The two markers are at P+1 and P+D, the first and last intraday slots when the
            // market is open (intraday x runs from P+1 to P+D).
            var cutDataList = listOf(
                Entry(GGLitePeriodManager.DAY_PRE_CURVE + 1),
                Entry(GGLitePeriodManager.DAY_PRE_CURVE + GGLitePeriodManager.DAY_1_CURVE)
            )
            val cutDataSet = LineDataSet(cutDataList, "CUT_OFF_TAG12134")
            val data = DataSetList(allCurve)
            // The data set is enabled only while isOnTrading reports trading for the full-day
            // period under the current delayed-trading state.
            data.setEnabled(
                GGLitePeriodManager.isOnTrading(
                    KlinePeriod.DAY_ALL,
                    StockStateManager.getInstance().delayTradingState
                )
            )
            chartData.setData(data)
            view.refreshView(KlinePeriod.DAY_ALL, chartData, lastLineColor, cutDataSet)
        } catch (e: Exception) {
            logger.e(
                TAG,
                "parseAllDayData failed",
                e
            )
        }
    }

    /**
     * 解析单条曲线数据，并刷新
     */
    internal fun parseData(fenShiDrawData: LiteCurveData?, requestInfo: RequestInfo) {
        // A null curve returns without refreshing the view.
        if (fenShiDrawData == null) return
        try {
            // 构造出现在视区中 ChartData
            val chartData = CombinedData()
            // The label "fenShiChartTag" gives offset 0. A null requestInfo.period throws inside
            // the try and is logged.
            var curve1 =
                createLineDataSet(
                    fenShiDrawData,
                    "fenShiChartTag",
                    requestInfo.period!!
                )
            // 盘中曲线取的最后一个点信息，定义颜色。
            var lastLineColor: Boolean = false
            if (curve1.entries.size > 0) {
                lastLineColor = getLineColorByLastPoint(curve1.entries[curve1.entries.size - 1])
            }
            val data = DataSetList(curve1)
            data.setEnabled(
                GGLitePeriodManager.isOnTrading(
                    requestInfo.period,
                    StockStateManager.getInstance().delayTradingState
                )
            )
            chartData.setData(data)
            view.refreshView(requestInfo.period, chartData, lastLineColor)
        } catch (e: Exception) {
            logger.e(TAG, "parseData failed", e)
        }
    }

    /**
     * Builds one Entry per close price. As a side effect it sends the segment's max, min and
     * previous close to the view, and it stores the previous close back on rawLineData.
     */
    private fun tranToEntry(
        rawLineData: LiteCurveData?,
        offset: Int,
        period: KlinePeriod,
        stage: String
    ): List<Entry> {
        val entryList: MutableList<Entry> = ArrayList()
        if (rawLineData == null) {
            return entryList
        }
        val yesPrice = rawLineData.preClosePrice
        // NaN values are ignored. An empty or all-NaN list falls back to the previous close.
        var maxPrice = rawLineData.highPriceList.filter { !it.isNaN() }.maxOrNull() ?: yesPrice
        var minPrice = rawLineData.lowPriceList.filter { !it.isNaN() }.minOrNull() ?: yesPrice
        val timeArray = rawLineData.timeList
        val valInfo = rawLineData.closePriceList
        // Mismatched or empty lists return an empty segment without calling updateMaxMin.
        if (timeArray.size != valInfo.size || valInfo.isEmpty()) {
            // 数据异常
            logger.e(
                TAG,
                "分时 数据异常 timeArray != valueArray  valueArray.size = " + valInfo.size
            )
            return entryList
        }
        // Invalid prices repeat the last valid one, seeded from the previous close or 0.0. For
        // example, closes [10.0, invalid, 10.5] with previous close 9.8 plot as 10.0, 10.0, 10.5.
        var lastAverage = if (CurveObj.isInvalidData(yesPrice)) 0.0 else yesPrice

        val index = offset
        var outTime = valInfo.size
        // For the full day, points beyond the stage's slot count are dropped so they cannot spill
        // into the next segment's x range.
        if (period == KlinePeriod.DAY_ALL) {
            outTime = outTime.coerceAtMost(
                GGLitePeriodManager.getFenShiCount(
                    GGLitePeriodManager.getKlinePeriodByLabel(
                        stage
                    )
                )
            )
        }
        for (i in 0 until outTime) {
            val value = valInfo[i]
            val longTime = timeArray[i]
            val item = longTime.let { ChartEntryExtras(it, CandleState.Normal) }
            if (!CurveObj.isInvalidData(value)) {
                lastAverage = value
            }
            // 点击事件 ：显示坐标需要封装到 ChartEntryExtras 中
            // 依赖字段：最新价格  ：CANDLE
            // 依赖字段：昨天收盘价：自定义
            item.period = period
            item.isCandle = false
            // The tag combines the period and stage, e.g. the DAY_ALL period followed by
            // "_pre_market".
            item.dataMap["data_price_tag"] = "${period}_$stage"
            item.dataMap["data_yes_price"] = yesPrice.toString()
            // getLineColorByLastPoint reads this plotted value and the string previous close back.
            item.dataMap["data_candle_double"] = doubleArrayOf(lastAverage)
            // x 取序号加偏移，每个数据点放在固定点上
            val newEntry =
                Entry(index + i.toFloat(), lastAverage.toFloat(), item)
            entryList.add(newEntry)
        }

        // The tag uses the raw last close, not the carried-forward value, so an invalid final
        // price reaches checkPrice as is.
        val lastTag = GGLiteUtils.checkPrice(
            valInfo[valInfo.size - 1].toString(),
            yesPrice.toString()
        )
        view.updateMaxMin(maxPrice, minPrice, yesPrice.toString(), lastTag)
        with(LiteCurveDataExt) {
            rawLineData.putExtraData(14, Unit)
            rawLineData.putExtraData(15, yesPrice)
        }
        return entryList
    }

    fun onCreate() {
        // onCreate and onResume mark the manager as foreground, and onPause clears the flag.
        requestManager.isOnForeground = true
    }

    fun onDestroy() {
        // The model is cleared and the manager drops all clients, so the presenter should not
        // issue requests after this.
        fenshiDataModel.clear()
        requestManager.removeAllClient()
    }


    fun onPause() {
        requestManager.isOnForeground = false
    }

    fun onResume() {
        requestManager.isOnForeground = true
    }



    /**
     * 请求全天数据
     */
    fun requestAllData() {
        // stockInfo is passed as is; it is not checked for null here.
        val requestInfo = RequestInfo(stockInfo)
        requestInfo.period = KlinePeriod.DAY_ALL
        // Clearing before requesting keeps a response for an earlier request out of this one.
        fenshiDataModel.clear()
        fenshiDataModel.requestData(requestInfo, object : TimeShareDataCallBack {
            override fun onCurveDataBack(hqParameter: TimeshareData) {
                val lineDataMap =
                    LiteCurveDataExt.createMapByTimeshareData(hqParameter, requestInfo)
                // parseAllDayData is synchronized, so overlapping full-day callbacks render one at
                // a time.
                parseAllDayData(lineDataMap)
            }

            override fun onFailed(tipsMsg: String) {
                view.requestFailed(tipsMsg)
            }
        })
    }

    /**
     * 请求指定周期的数据
     */
    fun requestData(period: KlinePeriod) {
        // Same flow as requestAllData, but builds one curve for the given period and renders it
        // through parseData.
        val requestInfo = RequestInfo(stockInfo)
        requestInfo.period = period
        fenshiDataModel.clear()
        fenshiDataModel.requestData(requestInfo, object : TimeShareDataCallBack {
            override fun onCurveDataBack(hqParameter: TimeshareData) {
                val lineData =
                    LiteCurveDataExt.createByTimeshareData(hqParameter, requestInfo)
                parseData(lineData, requestInfo)
            }

            override fun onFailed(tipsMsg: String) {
                view.requestFailed(tipsMsg)
            }
        })
    }


}
