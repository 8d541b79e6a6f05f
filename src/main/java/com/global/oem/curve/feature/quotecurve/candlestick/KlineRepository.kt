/*
 * Wraps a candlestick data provider built for one stock and chart period and forwards its success
 * and failure results to the given callback. Until createKlineProvider has built a provider, every
 * call that goes through the nullable provider does nothing. Mark lists are first filtered through
 * shouldShowMarker, which drops excluded marks and keeps the stock event mark only for supported
 * periods. History requests remember their last end time so that repeats are dropped. Event data
 * that arrives later triggers a provider refresh.
 */
package com.global.oem.curve.feature.quotecurve.candlestick

import android.util.Log
import com.global.oem.curve.feature.quotecurve.ChartPeriod
import com.global.oem.wvbcurvedata.finance.mark.provider.StockEventDataProvider
import com.global.oem.wvbcurvedata.sharedapi.datacallback.DataCallback
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import unnamed.ApiHandler
import unnamed.DataFieldParams
import unnamed.TechDataWithValue
import unnamed.KlineDataSource2
import unnamed.MarkName
import unnamed.QuoteChartSettings
import unnamed.StockEventMarkProcessor
import unnamed.StockModel
import unnamed.StockModelFactory
import unnamed.WvbQuoteLogger

class KlineRepository(
    private val stockModel: StockModel,
    private val period: ChartPeriod,
    private val callBack: DataCallback<TechDataWithValue>
)
{
    /**
     * Periods for which the stock event mark may be shown; for any other period it is hidden.
     */
    private val supportedPeriods = listOf(
        ChartPeriod.DAY, ChartPeriod.WEEK, ChartPeriod.FIX_ZONE_MONTH_1, ChartPeriod.FIX_ZONE_MONTH_3, ChartPeriod.YTD
    )
    /**
     * End time of the last history request that was sent; null until the first one.
     */
    private var historyEndTime: Long? = null

    private var provider: ApiHandler? = null

    /**
     * Marks named here are dropped by shouldShowMarker, which affects only marks added later, not
     * ones already on the provider.
     */
    var excludedMarkers: List<MarkName> = emptyList()

    /**
     * Adds only the marks that pass shouldShowMarker and makes no provider call if none pass.
     */
    fun addMarkers(markIds: List<MarkName>)
    {
        val list = mutableListOf<MarkName>()
        markIds.forEach {
            if (shouldShowMarker(it))
            {
                list.add(it)
            }
        }
        if (list.isNotEmpty())
        {
            provider?.addMarks(list)
        }
    }

    /**
     * Filters the marks, then builds a new provider that requests volume as a calculated field,
     * applies the configured price adjustment and attaches the filtered marks.
     */
    fun createKlineProvider(markIds: List<MarkName>)
    {
        val list = mutableListOf<MarkName>()
        markIds.forEach {
            if (shouldShowMarker(it))
            {
                list.add(it)
            }
        }

        // Stops any previous provider before it is replaced by the new one.
        provider?.stop()
        val qgKline = StockModelFactory.createKlineServiceBuilder(stockModel)
            .setPeriod(period.periodConfig().requestPeriod())
            .setCalcFields(listOf(DataFieldParams("vol", "")))
            .setAdjustType(QuoteChartSettings.caPriceAdj)
            .setDataService(KlineDataSource2())
            .withCallback {
                onSuccess = { data, mode ->
                    Log.e("KlineRepository", "createKlineProvider: data = $data and mode = $mode")
                    callBack.onSuccess.invoke(data, mode)
                }
                onFailed = { code, message ->
                    callBack.onFailed.invoke(code, message)
                }
            }.build()
        // build() may yield null, as the safe call shows; provider then stays null and later calls
        // do nothing.
        provider = qgKline.apply {
            this?.addMarks(list)
        }
    }

    /**
     * Example: with no exclusions and period WEEK, the stock event mark passes; with a period
     * outside supportedPeriods, it is dropped.
     */
    private fun shouldShowMarker(markerName: MarkName): Boolean
    {
        if (excludedMarkers.contains(markerName))
        {
            return false
        }
        // Stock event marks are only shown for the supported periods
        if (markerName == StockEventMarkProcessor.markId)
        {
            return isSupportedPeriod()
        }
        return true
    }

    fun refresh()
    {
        provider?.notifyDataChanged()
    }

    fun removeMarkers(markIds: List<MarkName>)
    {
        provider?.removeMarks(markIds)
    }

    fun requestEventData(language: String)
    {
        val endTime = SimpleDateFormat("yyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().time)
        // Requests stock events from the epoch date up to today, then refreshes the provider when
        // they arrive; if no provider exists yet, the refresh is skipped.
        StockEventDataProvider.Builder(stockModel)
            .withEndTime(endTime)
            .withStartTime("1970-01-01")
            .withLanguage(language)
            .withCurrency("USD")
            .withBaseUrl("https://fundamental.example/fuyao/")
            .build()
            .registerCallback {
                provider?.notifyDataChanged()
            }
    }

    fun requestFutureData(startTime: Long)
    {
        WvbQuoteLogger.d("KlineRepository", "requestFutureData startTime = $startTime")
        // Unlike requestHistoryData, this passes startTime as the second argument and the fixed
        // -200 as the third.
        provider?.requestTechData(-1, startTime, -200L)
    }

    fun requestHistoryData(endTime: Long, requestCount: Long)
    {
        // A repeated request for the same end time is skipped
        if (historyEndTime == null || (historyEndTime!! != endTime))
        {
            WvbQuoteLogger.d("KlineRepository", "requestHistoryData endTime = $endTime")
            provider?.requestTechData(-1L, requestCount, endTime)
            // Recorded only after the request is issued, so endTime 1000 requested twice sends one
            // request, while 1000 then 900 sends two.
            historyEndTime = endTime
        }
    }

    fun start()
    {
        provider?.start()
    }

    fun subscribe(offsetPos: Long)
    {
        Log.d("KlineRepository", "subscribe offset = $offsetPos")
        // Starts the provider before subscribing, so subscribing does not depend on a prior start
        // call.
        provider?.start()
        provider?.subscribeTechData(offsetPos, -1L)
    }

    fun isSupportedPeriod(): Boolean
    {
        return supportedPeriods.contains(period)
    }

    fun release()
    {
        // Stops the provider but keeps the reference; provider is not cleared.
        provider?.stop()
    }

}
