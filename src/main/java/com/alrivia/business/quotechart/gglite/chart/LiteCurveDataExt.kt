/*
 * Builds LiteCurveData chart series from timeshare data, either as one series over the whole time
 * axis or as one series per trading range. Price columns are read from the map rows returned by
 * getKlineBasicData, and volume from the first point of the "vol" chart. For the per-range map,
 * fillTimeAxis produces each range's time points, then fillData looks each point up in the full
 * axis and reads values through getter lambdas. Missing or out-of-range values become NaN, and
 * both public builders log failures instead of throwing.
 */
package com.alrivia.business.quotechart.gglite.chart

import com.alrivia.business.quotechart.gglite.model.hqmodel.RequestInfo
import unnamed.Logger18
import unnamed.PlotNormal
import unnamed.TimeRange2
import unnamed.TimeShareSummaryData
import unnamed.TimeshareData
import unnamed.getKlineBasicData

/**
 * Stateless helpers apart from the shared logger, so the functions can be called in any order.
 */
object LiteCurveDataExt {
    private const val TAG = "LiteCurveData"
    private val logger = Logger18.ofDefault()


    /**
     * 把不同种类的K线的通用数据填充到LiteCurveData
     */
    private fun fillData(
        timeAxisArray: List<Long>,
        allTimeAxis: LongArray,
        requestInfo: RequestInfo,
        getHigh: (Int) -> Double,
        getLow: (Int) -> Double,
        getOpen: (Int) -> Double,
        getClose: (Int) -> Double,
        getVolume: (Int) -> Double
    ): LiteCurveData? {
        // A range with no time points produces no entry, and the caller skips null results.
        if (timeAxisArray.isEmpty()) {
            return null
        }
        val liteCurveData = LiteCurveData(
            requestInfo
        )
        val highPriceList = mutableListOf<Double>()
        val lowPriceList = mutableListOf<Double>()
        val openPriceList = mutableListOf<Double>()
        val closePriceList = mutableListOf<Double>()
        val volumeList = mutableListOf<Double>()
        // The five lists stay parallel to timeAxisArray, one element per time point. When indexOf
        // finds no match it returns -1, and the getters in createMapByTimeshareData turn that into
        // NaN.
        for (i in 0 until timeAxisArray.size) {
            val index = allTimeAxis.indexOf(timeAxisArray[i])
            highPriceList.add(getHigh(index))
            lowPriceList.add(getLow(index))
            openPriceList.add(getOpen(index))
            closePriceList.add(getClose(index))
            volumeList.add(getVolume(index))
        }
        liteCurveData.timeList = timeAxisArray
        liteCurveData.highPriceList = highPriceList
        liteCurveData.lowPriceList = lowPriceList
        liteCurveData.openPriceList = openPriceList
        liteCurveData.lowPriceList = lowPriceList
        liteCurveData.closePriceList = closePriceList
        liteCurveData.volumeList = volumeList
        return liteCurveData
    }

    private fun fillTimeAxis(timeRange: TimeRange2, allTimeAxis: LongArray): List<Long> {
        val timeAxisArray = mutableListOf<Long>()
        // Returns empty when the axis is empty or the range starts after the last axis point. A
        // range that ends before the axis starts still produces points.
        if (allTimeAxis.isEmpty() || timeRange.beginTime > allTimeAxis[allTimeAxis.size - 1]) {
            return emptyList()
        }
        // The end is clamped to the last axis point. For example, with begin 0, end 900000 and
        // last point 600000, the points are 0, 300000 and 600000.
        val endTime = timeRange.endTime.coerceAtMost(allTimeAxis[allTimeAxis.size - 1])

        //按5分钟间隔生成时间点
        var t = timeRange.beginTime
        while (t <= endTime) {
            if (!timeAxisArray.contains(t)) timeAxisArray.add(t)
            // The step is 300000, which is five minutes when the times are in milliseconds.
            t += 1000 * 60 * 5
        }

        return timeAxisArray
    }


    /**
     * The Int key is stored as its string form, so getExtraData(4321) and putExtraData(4321, …)
     * share the entry "4321".
     */
    fun LiteCurveData.getExtraData(key: Int): Any? {
        return this.extraData[key.toString()]
    }

    fun LiteCurveData.putExtraData(key: Int, data: Any?) {
        this.extraData[key.toString()] = data
    }

    /**
     * 通过分时数据构造LiteCurveData
     * @param timeData 分时数据
     * @param requestInfo 请求信息
     * @return LiteCurveData
     */
    fun createByTimeshareData(timeData: TimeshareData, requestInfo: RequestInfo): LiteCurveData {
        val result = LiteCurveData(
            requestInfo
        )
        // Any exception is logged at debug level, and the partly filled result is returned rather
        // than rethrown.
        try {
            val timeShareData: TimeShareSummaryData? = timeData
                .charts.firstOrNull { it.category == "timeshare" } as? TimeShareSummaryData
            val allTimeAxis = timeShareData?.timeAxis

            // Returns a result that holds only requestInfo when there are no ranges or no
            // LiteCurveData-compatible "timeshare" chart.
            if (timeData.timeRanges.isNullOrEmpty() || timeShareData == null) {
                logger.i(
                    TAG,
                    "createByTimeshareData: timeShareData |timeAxisArray is null or empty"
                )
                return result
            }

            // A missing previous close becomes NaN rather than zero.
            result.preClosePrice = timeShareData.preClosePrice ?: Double.NaN
            // This series covers the whole axis and ignores timeRanges. Its list lengths follow
            // their sources, so they can differ from timeList.
            result.timeList = allTimeAxis?.toList() ?: emptyList()
            result.highPriceList =
                timeData.getKlineBasicData()?.data?.map { it["8"] as? Double ?: Double.NaN }
                    ?: emptyList()
            result.openPriceList =
                timeData.getKlineBasicData()?.data?.map { it["7"] as? Double ?: Double.NaN }
                    ?: emptyList()
            result.lowPriceList =
                timeData.getKlineBasicData()?.data?.map { it["9"] as? Double ?: Double.NaN }
                    ?: emptyList()
            result.closePriceList =
                timeData.getKlineBasicData()?.data?.map { it["11"] as? Double ?: Double.NaN }
                    ?: emptyList()

            val volData = timeData.charts.firstOrNull { it.category == "vol" }
            result.volumeList =
                volData?.points?.firstOrNull()?.slots?.map { ((it as? PlotNormal)?.value as? Double) ?: Double.NaN }
                    ?: emptyList()
        } catch (e: Exception) {
            logger.d(TAG, "createByTimeshareData error.", e)
        }
        return result
    }

    /**
     * 通过分时数据构造LiteCurveData
     * 填充分时数据中的各个交易段(盘前,盘中,盘后等)
     * @param timeData 分时数据
     * @param requestInfo 请求信息
     * @return 交易段到LiteCurveData的映射
     */
    fun createMapByTimeshareData(
        timeData: TimeshareData,
        requestInfo: RequestInfo
    ): Map<String, LiteCurveData> {
        val result = mutableMapOf<String, LiteCurveData>()
        try {
            val timeShareData: TimeShareSummaryData? = timeData
                .charts.firstOrNull { it.category == "timeshare" } as? TimeShareSummaryData
            // The same guard as createByTimeshareData. A null timeAxis also yields an empty map.
            if (timeData.timeRanges.isNullOrEmpty() || timeShareData == null) {
                logger.i(
                    TAG,
                    "createMapByTimeshareData: timeShareData |timeAxisArray is null or empty"
                )
                return result
            }
            val allTimeAxis = timeShareData.timeAxis ?: return result
            val highArray = timeData.getKlineBasicData()?.data?.map { it["8"] as? Double ?: Double.NaN }
            val getHigh: (Int) -> Double =
                { i -> if (i in highArray.orEmpty().indices) highArray!![i] else Double.NaN }

            val openArray = timeData.getKlineBasicData()?.data?.map { it["7"] as? Double ?: Double.NaN }
            val getOpen: (Int) -> Double =
                { i -> if (i in openArray.orEmpty().indices) openArray!![i] else Double.NaN }

            val lowArray = timeData.getKlineBasicData()?.data?.map { it["9"] as? Double ?: Double.NaN }
            val getLow: (Int) -> Double =
                { i -> if (i in lowArray.orEmpty().indices) lowArray!![i] else Double.NaN }

            val closeArray = timeData.getKlineBasicData()?.data?.map { it["11"] as? Double ?: Double.NaN }
            val getClose: (Int) -> Double =
                { i -> if (i in closeArray.orEmpty().indices) closeArray!![i] else Double.NaN }

            val volumeField =
                timeData.charts.firstOrNull { it.category == "vol" }?.points?.firstOrNull()?.slots?.map { ((it as? PlotNormal)?.value as? Double) ?: Double.NaN }
            val getVolume: (Int) -> Double =
                { i -> if (i in volumeField.orEmpty().indices) volumeField!![i] else Double.NaN }

            // Each range is keyed by its tradeClass, so a later range with the same tradeClass
            // replaces an earlier one. If an exception occurs, the map keeps the ranges already
            // added.
            for (timeRange: TimeRange2 in timeData.timeRanges) {
                val timeAxisArray: List<Long> = fillTimeAxis(timeRange, allTimeAxis)
                val liteCurveData =
                    fillData(
                        timeAxisArray,
                        allTimeAxis,
                        requestInfo,
                        getHigh,
                        getLow,
                        getOpen,
                        getClose,
                        getVolume,
                    )//判断item会不会有为空的
                liteCurveData?.apply {
                    this.preClosePrice = timeShareData.preClosePrice ?: Double.NaN
                    // The range's tradeClass is also stored in extraData under 4321, so consumers
                    // holding only the LiteCurveData can read it back.
                    putExtraData(4321, timeRange.tradeClass)
                    result[timeRange.tradeClass] = this
                }
            }

        } catch (e: Exception) {
            logger.d(TAG, "createMapByTimeshareData error.", e)
        }
        return result
    }

}
