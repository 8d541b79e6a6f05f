/*
 * Builds one chart series per indicator line, in one of seven kinds: text, bar, candlestick,
 * circle, histogram, triangle or line. Every method follows the same path. It looks up or creates
 * a series under the params title through seriesMapping and records the title in the visible keys
 * and an entry in the legend labels. It then rejects input whose value count differs from
 * dataTimes, and only then sets data built by PlotDataToChartData from alignTimes, dataTimes and
 * the values. The seriesMapping lists are shared state that each call appends to, even when it
 * returns null.
 */
package com.global.oem.curve.feature.quotecurve.indicator

import android.content.Context
import com.global.oem.curve.feature.quotecurve.chart.helper.PlotDataToChartData
import com.evtanix.android.finance.chart.api.ChartApi
import com.evtanix.android.finance.chart.model.DefaultPriceScaleId
import unnamed.ChartValueSource
import unnamed.GsonUtil4
import unnamed.IndicatorDataTransferParams
import unnamed.PriceRange
import unnamed.PriceScaleOptions2
import unnamed.PriceScaleOptions3
import unnamed.QuoteColorHelper
import unnamed.TimestampBase
import unnamed.WvbQuoteLogger

/**
 * 将指标数据转换为图表序列，数据长度与时间长度不一致时返回null
 */
object IndicatorDataTransfer {

    fun transferToChart(
        context: Context,
        chartApi: ChartApi,
        indicatorParams: IndicatorDataTransferParams,
        indicator: Indicator
    ): ChartValueSource<TimestampBase>? {
        // The lambda that adds a "Text" series is handed to getOrCreateSeries under the title key;
        // the returned series is what receives data and is returned.
        val series = indicatorParams.seriesMapping.getOrCreateSeries(indicatorParams.title) {
            chartApi.addSeries("Text")
        }
        // Every method adds one visible key and one legend label per call, so the two lists grow
        // in step. These entries are added before the size check, so a rejected call still leaves
        // both behind.
        indicatorParams.seriesMapping.getVisibleKeys().add(indicatorParams.title)
        indicatorParams.seriesMapping.getLegendLabels().add(null)
        // For example, 120 values against 119 dataTimes logs the title and indicator and returns
        // null, and setSeriesData is skipped for this call.
        if (indicatorParams.lineLineData.values.size != indicatorParams.dataTimes.size) {
            WvbQuoteLogger.info("IndicatorFragment", "data size not same, title = ${indicatorParams.title}, this = $indicator")
            return null
        }
        // Only the text transform takes a Context; the other transforms get just the two time
        // lists and the values.
        series.setSeriesData(
            PlotDataToChartData.transformTexts(
                context,
                indicatorParams.alignTimes,
                indicatorParams.dataTimes,
                indicatorParams.lineLineData.values
            )
        )
        return series
    }

    fun transferToChartBar(
        chartApi: ChartApi,
        indicatorParams: IndicatorDataTransferParams,
        indicator: Indicator
    ): ChartValueSource<TimestampBase>? {
        val series = indicatorParams.seriesMapping.getOrCreateSeries(indicatorParams.title) {
            // A "Bar" series is fed the same transformCandleStick output that
            // transferToChartCandle builds.
            chartApi.addSeries("Bar", null)
        }
        indicatorParams.seriesMapping.getVisibleKeys().add(indicatorParams.title)
        indicatorParams.seriesMapping.getLegendLabels().add(null)
        // Same guard as the text method: a size mismatch leaves the registered key and null legend
        // label in place and returns null.
        if (indicatorParams.lineLineData.values.size != indicatorParams.dataTimes.size) {
            WvbQuoteLogger.info("IndicatorFragment", "data size not same, title = ${indicatorParams.title},  this = $indicator")
            return null
        }
        series.setSeriesData(
            PlotDataToChartData.transformCandleStick(
                indicatorParams.alignTimes,
                indicatorParams.dataTimes,
                indicatorParams.lineLineData.values
            )
        )
        return series
    }

    fun transferToChartCandle(
        chartApi: ChartApi,
        indicatorParams: IndicatorDataTransferParams,
        indicator: Indicator
    ): ChartValueSource<TimestampBase>? {
        val series = indicatorParams.seriesMapping.getOrCreateSeries(indicatorParams.title) {
            chartApi.addSeries("Candlestick")
        }
        indicatorParams.seriesMapping.getVisibleKeys().add(indicatorParams.title)
        indicatorParams.seriesMapping.getLegendLabels().add(null)
        if (indicatorParams.lineLineData.values.size != indicatorParams.dataTimes.size) {
            WvbQuoteLogger.info("IndicatorFragment", "data size not same, title = ${indicatorParams.title}, this = $indicator")
            return null
        }
        // The values are passed unchanged to transformCandleStick, so their shape must suit a
        // candlestick transform.
        series.setSeriesData(
            PlotDataToChartData.transformCandleStick(
                indicatorParams.alignTimes,
                indicatorParams.dataTimes,
                indicatorParams.lineLineData.values
            )
        )
        return series
    }

    fun transferToChartCircle(
        chartApi: ChartApi,
        indicatorParams: IndicatorDataTransferParams,
        indicator: Indicator,
        radius: Float?
    ): ChartValueSource<TimestampBase>? {
        val series = indicatorParams.seriesMapping.getOrCreateSeries(indicatorParams.title) {
            chartApi.addSeries("Circle", null)
        }
        // The radius config is applied on every call before the size check, so a rejected call
        // still updates it, and a null radius is passed through as is.
        series.setConfig(PriceScaleOptions2(radius = radius))
        indicatorParams.seriesMapping.getVisibleKeys().add(indicatorParams.title)
        indicatorParams.seriesMapping.getLegendLabels().add(null)
        if (indicatorParams.lineLineData.values.size != indicatorParams.dataTimes.size) {
            WvbQuoteLogger.info("IndicatorFragment", "data size not same, title = " + indicatorParams.title + ", this = " + indicator)
            return null
        }
        // Circles are built from the same three inputs as the other kinds, with no color lambda.
        series.setSeriesData(
            PlotDataToChartData.transformCircles(
                indicatorParams.alignTimes,
                indicatorParams.dataTimes,
                indicatorParams.lineLineData.values
            )
        )
        return series
    }

    fun transferToChartColumnOrHistory(
        chartApi: ChartApi,
        indicatorParams: IndicatorDataTransferParams,
        indicator: Indicator
    ): ChartValueSource<TimestampBase>? {
        val series = indicatorParams.seriesMapping.getOrCreateSeries(indicatorParams.title) {
            chartApi.addSeries("Histogram")
        }
        indicatorParams.seriesMapping.getVisibleKeys().add(indicatorParams.title)
        indicatorParams.seriesMapping.getLegendLabels().add(null)
        if (indicatorParams.lineLineData.values.size != indicatorParams.dataTimes.size) {
            WvbQuoteLogger.info("IndicatorFragment", "data size not same, title = ${indicatorParams.title}, this = $indicator}")
            return null
        }
        series.setSeriesData(
            PlotDataToChartData.transformHistogram(
                indicatorParams.alignTimes,
                indicatorParams.dataTimes,
                indicatorParams.lineLineData.values
            ) {
                // The color lambda is applied to each transformed point. For VOL and TURNOVER it
                // derives the bar color from klineBasicData through getKlineColor. Every other
                // indicator returns null and leaves the color unset.
                if (indicator.id == Indicator.VOL.id || indicator.id == Indicator.TURNOVER.id) {
                    QuoteColorHelper.getKlineColor(it, indicatorParams.klineBasicData, false)
                } else {
                    null
                }
            }
        )
        return series
    }

    fun transferToChartColumnOrTriangle(
        chartApi: ChartApi,
        indicatorParams: IndicatorDataTransferParams,
        indicator: Indicator
    ): ChartValueSource<TimestampBase>? {
        val series = indicatorParams.seriesMapping.getOrCreateSeries(indicatorParams.title) {
            chartApi.addSeries("Triangle")
        }
        indicatorParams.seriesMapping.getVisibleKeys().add(indicatorParams.title)
        indicatorParams.seriesMapping.getLegendLabels().add(null)
        // The full value list is serialized to JSON and logged on each call, before the size
        // check, so it appears even for rejected input.
        WvbQuoteLogger.debug("IndicatorFragment", "lineData ${GsonUtil4.toJson3(indicatorParams.lineLineData.values)}")
        if (indicatorParams.lineLineData.values.size != indicatorParams.dataTimes.size) {
            WvbQuoteLogger.info("IndicatorFragment", "data size not same, title = ${indicatorParams.title}, this = $indicator}")
            return null
        }
        // This runs only after the size check passes. It sets the left price scale to a reference
        // of 0, zero tickers and a fixed range of -8.0 to 8.0, which suits triangle markers rather
        // than real prices.
        chartApi.priceScale(DefaultPriceScaleId.LEFT.id)
            .applyOptions( PriceScaleOptions3(referenceValue = 0.0, tickerCount = 0, customPriceRange = PriceRange(-8.0, 8.0)))
        // Triangles take the same VOL/TURNOVER color rule as the histogram method.
        series.setSeriesData(
            PlotDataToChartData.transformTriangle(
                indicatorParams.alignTimes,
                indicatorParams.dataTimes,
                indicatorParams.lineLineData.values
            ) {
                if (indicator.id == Indicator.VOL.id || indicator.id == Indicator.TURNOVER.id) {
                    QuoteColorHelper.getKlineColor(it, indicatorParams.klineBasicData, false)
                } else {
                    null
                }
            }
        )
        return series
    }

    fun transferToChartLine(
        chartApi: ChartApi,
        indicatorParams: IndicatorDataTransferParams,
        indicator: Indicator
    ): ChartValueSource<TimestampBase>? {
        val series = indicatorParams.seriesMapping.getOrCreateSeries(indicatorParams.title) {
            chartApi.addSeries("Line")
        }
        indicatorParams.seriesMapping.getVisibleKeys().add(indicatorParams.title)
        // The line kind is the only one whose legend label holds a color instead of null. It uses
        // the indicator color picked by lineIndex, the same color the lambda at the data step
        // gives each point.
        indicatorParams.seriesMapping.getLegendLabels()
            .add(QuoteColorHelper.getIndicatorColor(indicator, indicatorParams.lineIndex))
        if (indicatorParams.lineLineData.values.size != indicatorParams.dataTimes.size) {
            WvbQuoteLogger.info("IndicatorFragment", "data size not same, title = ${indicatorParams.title}, this = $indicator")
            return null
        }
        series.setSeriesData(
            PlotDataToChartData.transformLine(
                indicatorParams.alignTimes,
                indicatorParams.dataTimes,
                indicatorParams.lineLineData.values
            ) {
                // Every point gets one color for the line, so all points of a series share the
                // color chosen by indicator and lineIndex.
                QuoteColorHelper.getIndicatorColor(indicator, indicatorParams.lineIndex)
            }
        )
        // The series is returned only when the data was set; every early exit above returns null
        // instead.
        return series
    }
}
