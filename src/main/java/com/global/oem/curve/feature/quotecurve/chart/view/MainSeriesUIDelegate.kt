/*
 * Keeps three series made once on one ChartApi (candlestick, bar and area) and drives their
 * visibility, data and horizontal price lines. buildCandleData turns a time axis and parallel
 * points into bars. setCandleData feeds those bars to the candle and bar series and keeps them for
 * fillHeadEntity to read. The previous close is drawn through one of two renderer sets, plain or
 * custom-marker, picked by where the price falls against the left scale's margins, and the unused
 * set stays with its line hidden. initTradeLines creates cost and pending-order lines, which the
 * two set…LinesVisible methods later toggle.
 */
package com.global.oem.curve.feature.quotecurve.chart.view

import androidx.core.content.res.ResourcesCompat
import com.global.oem.curve.CurveViewModel
import com.global.oem.curve.currency.CurrencyRepository
import com.global.oem.curve.feature.quotecurve.ChartLineType
import com.global.oem.curve.feature.quotehead.entity.QuoteSelectCurveHeadEntity
import com.evtanix.android.finance.chart.api.ChartApi
import com.evtanix.android.finance.chart.model.DefaultPriceScaleId
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import org.json.JSONObject
import unnamed.AppContextHolder
import unnamed.AreaSeriesOptions
import unnamed.TechPoint
import unnamed.CandleBar
import unnamed.CanvasDrawable
import unnamed.HollowSeriesOptions
import unnamed.LineStyle2
import unnamed.OptionsAccessor
import unnamed.PlotBar
import unnamed.PrevCloseMarker
import unnamed.PriceLineOptions
import unnamed.PriceScaleOptions
import unnamed.QuoteChartSettings
import unnamed.QuoteColorHelper
import unnamed.QuoteFormatter
import unnamed.ServiceLocator
import unnamed.StockModel
import unnamed.StockTradeBridge
import unnamed.WvbQuoteLogger

/**
 * 处理主序列/视觉相关操作：最新成交价线、昨收线、系列配置、文案
 */
internal class MainSeriesUIDelegate(private val chartApi: ChartApi) {
    /**
     * Made at construction; the private setter is never used here, so these three objects are the
     * ones seriesList captures.
     */
    var candleSeries = chartApi.addCandlestickSeries()
        private set
    /**
     * Made with addBarSeries; applyLineType shows it only for OHLC.
     */
    var lineSeries = chartApi.addBarSeries()
        private set
    /**
     * Made with addAreaSeries; LINE and AREA both draw with it and differ only in isDrawArea.
     */
    var volumeSeries = chartApi.addAreaSeries()
        private set
    /**
     * The last list given to setCandleData; fillHeadEntity indexes into it.
     */
    private var candleData = emptyList<CandleBar>()
    /**
     * Holds one renderer per entry of seriesList once drawPlainPreCloseLine first runs, and is
     * reused after that.
     */
    private var preCloseLines = mutableListOf<OptionsAccessor>()
    /**
     * Same layout as preCloseLines, filled by drawCustomPreCloseLine.
     */
    private var customPreCloseLines = mutableListOf<OptionsAccessor>()
    private val seriesList = listOf(
        candleSeries, lineSeries,
        volumeSeries,
    )
    /**
     * Only appended to, so each initTradeLines call adds three more renderers per price, one for
     * each series.
     */
    private val costLines = mutableListOf<OptionsAccessor>()
    private val tradeOrderLines = mutableListOf<OptionsAccessor>()

    /**
     * Sets the options on the bar and area series only; the candle series is left as it is.
     */
    fun applyOptions(option: PriceScaleOptions) {
        lineSeries.setConfig(option)
        volumeSeries.setConfig(option)
    }

    /**
     * Converts the price to a y pixel on the left scale and returns with nothing changed when that
     * gives NaN.
     */
    fun updatePreCloseLine(
        preCLose: Double,
        stockModel: StockModel?
    ) {
        // 更新昨收线
        val priceScale = chartApi.priceScale(DefaultPriceScaleId.LEFT.id)
        val yCoordinate = priceScale.toPixel(preCLose)
        if (yCoordinate.isNaN()) {
            return
        }
        WvbQuoteLogger.debug("preCloseLineYCoordinate", yCoordinate.toString())
        val height = chartApi.priceScale(DefaultPriceScaleId.LEFT.id).getScale()
        // Default margins of 0.15 and 0.1 apply when the options or their scaleMargins are null.
        val bottomMargin = priceScale.getOptions()?.scaleMargins?.bottom ?: 0.15f
        val topMargin = priceScale.getOptions()?.scaleMargins?.top ?: 0.1f
        // With height 1000 and default margins, y above 850 draws the marker with false and y
        // below 100 draws it with true; anything from 100 to 850 gets the plain line.
        if (yCoordinate > height * (1 - bottomMargin)) {
            drawCustomPreCloseLine(preCLose, PrevCloseMarker(false, formatPreCloseLabel(preCLose, stockModel)))
        } else if (yCoordinate < height * topMargin) {
            drawCustomPreCloseLine(preCLose, PrevCloseMarker(true, formatPreCloseLabel(preCLose, stockModel)))
        } else {
            drawPlainPreCloseLine(preCLose)
        }
    }

    /**
     * Makes one bar per timeAxis entry, reading lineData at the same index, so extra lineData
     * items are ignored and a null axis gives an empty list.
     */
    fun buildCandleData(
        timeAxis: List<Long>?,
        lineData: Array<TechPoint>,
        isHollow: Boolean
    ): List<CandleBar> {
        if (null == timeAxis) {
            return emptyList()
        }
        val result = mutableListOf<CandleBar>()
        var lastClose: Double? = null
        for (i in timeAxis.indices) {
            // A missing index or an item that is not a PlotBar gives an all-NaN bar without a
            // computed colour.
            val timeLineData = lineData.getOrNull(i)
            result += when (timeLineData) {
                is PlotBar -> {
                    // Indexes 0 to 3 are taken as open, high, low and close, and any absent slot
                    // becomes NaN.
                    val open = timeLineData.value.getOrNull(0) ?: Double.NaN
                    val high = timeLineData.value.getOrNull(1) ?: Double.NaN
                    val low = timeLineData.value.getOrNull(2) ?: Double.NaN
                    val close = timeLineData.value.getOrNull(3) ?: Double.NaN
                    val color = QuoteColorHelper.getCandleColor(isHollow, close, lastClose, open)
                    // Only PlotBars update lastClose, so after a gap the colour is still compared
                    // with the last real bar; the first bar compares against null.
                    lastClose = close
                    CandleBar(timeMills = timeAxis[i], open = open, high = high, low = low, close = close, color = color)
                }
                else -> CandleBar(timeMills = timeAxis[i], open = Double.NaN, high = Double.NaN, low = Double.NaN, close = Double.NaN)
            }
        }
        return result
    }

    /**
     * Every known type sets the visibility of all three series, so switching types never leaves
     * two main series visible; null or an unknown type only logs.
     */
    fun applyLineType(lineType: ChartLineType?) {
        when (lineType) {
            ChartLineType.HOLLOWCANDLE -> {
                lineSeries.setConfig(PriceScaleOptions(visible = false))
                volumeSeries.setConfig(PriceScaleOptions(visible = false))
                candleSeries.setConfig(HollowSeriesOptions(isHollow = true, visible = true))
            }
            ChartLineType.CANDLESTICK -> {
                lineSeries.setConfig(PriceScaleOptions(visible = false))
                volumeSeries.setConfig(PriceScaleOptions(visible = false))
                candleSeries.setConfig(HollowSeriesOptions(isHollow = false, visible = true))
            }
            ChartLineType.OHLC -> {
                volumeSeries.setConfig(PriceScaleOptions(visible = false))
                candleSeries.setConfig(HollowSeriesOptions(visible = false))
                lineSeries.setConfig(PriceScaleOptions(visible = true))
            }
            ChartLineType.LINE -> {
                candleSeries.setConfig(HollowSeriesOptions(visible = false))
                lineSeries.setConfig(PriceScaleOptions(visible = false))
                volumeSeries.setConfig(AreaSeriesOptions(isDrawLine = true,
                    visible = true, isDrawArea = false))
            }
            ChartLineType.AREA -> {
                candleSeries.setConfig(HollowSeriesOptions(visible = false))
                lineSeries.setConfig(PriceScaleOptions(visible = false))
                volumeSeries.setConfig(AreaSeriesOptions(isDrawLine = true,
                    visible = true, isDrawArea = true))
            }
            else -> WvbQuoteLogger.info(
                "MainSeriesUIDelegate",
                "unknown line type $lineType",
            )
        }
    }

    /**
     * The line shows only when the setting is exactly "true", so a missing setting hides it. The
     * first call creates the renderers, and later calls share one options object among them.
     */
    private fun drawCustomPreCloseLine(preCLose: Double, customRender: CanvasDrawable?) {
        val mp = PriceLineOptions(
            price = preCLose,
            lineVisible = QuoteChartSettings.getSetting("yesterdayClosePriceTog") == "true",
            customRender = customRender,
        )
        if (customPreCloseLines.isEmpty()) {
            for (it in seriesList) {
                customPreCloseLines += it.createRenderer(mp)
            }
        } else {
            for (it in customPreCloseLines) {
                it.options = mp
            }
        }
        // Hides the plain set but moves its price too, so both sets stay in step.
        for (it in preCloseLines) {
            it.options = PriceLineOptions(
                price = preCLose,
                lineVisible = false,
            )
        }
    }

    /**
     * The plain counterpart of drawCustomPreCloseLine, with the same setting test and the same
     * lazy creation, after which it hides the custom set.
     */
    private fun drawPlainPreCloseLine(preCLose: Double) {
        val mp = PriceLineOptions(
            price = preCLose,
            lineVisible = QuoteChartSettings.getSetting("yesterdayClosePriceTog") == "true",
        )
        if (preCloseLines.isEmpty()) {
            for (it in seriesList) {
                preCloseLines += it.createRenderer(mp)
            }
        } else {
            for (it in preCloseLines) {
                it.options = mp
            }
        }
        for (it in customPreCloseLines) {
            it.options = PriceLineOptions(
                price = preCLose,
                lineVisible = false,
            )
        }
    }

    fun fillHeadEntity(headSelectCurveEntity: QuoteSelectCurveHeadEntity, index: Int) {
        // Any index outside candleData, including when the data is empty, shows "--" in every
        // field. The cross boards show change as the open, changeRate as the high, openPrice as
        // the low and prevClose as the close.
        if (index >= 0 && index <= candleData.size - 1) {
            // Values come from Double.toString, so an all-NaN gap bar shows "NaN" rather than
            // "--".
            headSelectCurveEntity.prevClose = candleData[index].close.toString()
            headSelectCurveEntity.changeRate = candleData[index].high.toString()
            headSelectCurveEntity.openPrice = candleData[index].low.toString()
            headSelectCurveEntity.change = candleData[index].open.toString()
        } else {
            headSelectCurveEntity.prevClose = "--"
            headSelectCurveEntity.changeRate = "--"
            headSelectCurveEntity.openPrice = "--"
            headSelectCurveEntity.change = "--"
        }
    }

    /**
     * Hides max/min markers on the candle and bar series; applyPriceTextColor turns them back on.
     */
    fun resetSeriesMarkers() {
        val options = PriceScaleOptions(
            maxMinOptions = LineStyle2(isVisible = false)
        )
        candleSeries.setConfig(options)
        lineSeries.setConfig(options)
    }


    fun initTradeLines(stockModel: StockModel, curveViewModel: CurveViewModel) {
        // When no bridge is registered, the safe calls skip both cost and order lines.
        val stockTradeBridge = ServiceLocator.get(StockTradeBridge::class.java)

        // 成本价
        val costBasicPrice = stockTradeBridge
            ?.getCostBasicPrice(stockModel.market, stockModel.code,
                curveViewModel.stockName)
            ?.toDoubleOrNull()
        // An unparsable cost string becomes null and is skipped, like NaN.
        if (costBasicPrice != null && !costBasicPrice.isNaN()) {
            // Unlike the previous-close toggle, this shows unless the setting is exactly "false",
            // so a missing setting shows the line.
            val costBasisLineTog =
                QuoteChartSettings.getSetting("costBasisLineTog") != "false"
            val options = PriceLineOptions(
                price = costBasicPrice,
                lineVisible = costBasisLineTog,
                axisLabelVisible = costBasisLineTog,
                labelFormatter = { "Cost" }
            )
            // Adds to the area, candle and bar series in that order, so the line shows whichever
            // series is visible.
            costLines += volumeSeries.createRenderer(options)
            costLines += candleSeries.createRenderer(options)
            costLines += lineSeries.createRenderer(options)
        }

        stockTradeBridge?.getTradeOrderLineList(stockModel.market, stockModel.code,
            curveViewModel.stockName)?.forEach {
            //        挂单
            val jsonObject = JSONObject(it)
            val tradeOrderPrice = runCatching { jsonObject.opt("price")?.toString()?.toDouble() }.getOrNull() ?: Double.NaN
            if (!tradeOrderPrice.isNaN()) {
                // Same default as the cost toggle: shown unless the setting is exactly "false".
                val pendingOrdersTog =
                    QuoteChartSettings.getSetting("pendingOrdersTog") != "false"
                val options = PriceLineOptions(
                    price = tradeOrderPrice,
                    lineVisible = pendingOrdersTog,
                    axisLabelVisible = pendingOrdersTog,
                    labelFormatter = { "Pos@$it" }
                )
                tradeOrderLines += volumeSeries.createRenderer(options)
                tradeOrderLines += candleSeries.createRenderer(options)
                tradeOrderLines += lineSeries.createRenderer(options)
            }
        }
    }

    /**
     * Uses the repository's current currency; code and market are passed as null when stockModel
     * is null.
     */
    private fun formatPreCloseLabel(preCLose: Double, stockModel: StockModel?): String {
        val application = AppContextHolder.getApplication()
        val repository = CurrencyRepository.getInstance(application)
        val currency = repository.currentCurrency

        return QuoteFormatter.formatPriceWithCurrency(
            currency,
            preCLose,
            stockModel?.code,
            stockModel?.market
        )
    }

    /**
     * Toggles the line and its axis label together on every cost renderer made by initTradeLines.
     */
    fun setCostLinesVisible(visible: Boolean) {
        costLines.forEach {
            val oldOption = it.options
            // The new options keep the old price and labelFormatter. Other fields take
            // PriceLineOptions defaults.
            it.options = PriceLineOptions(price = oldOption.price, lineVisible = visible,
                axisLabelVisible = visible, labelFormatter = oldOption.labelFormatter)
        }

    }

    /**
     * Same rebuild as setCostLinesVisible, applied to pending-order renderers.
     */
    fun setTradeLinesVisible(visible: Boolean) {
        tradeOrderLines.forEach {
            val oldOption = it.options
            it.options = PriceLineOptions(price = oldOption.price, lineVisible = visible,
                axisLabelVisible = visible, labelFormatter = oldOption.labelFormatter)
        }
    }

    /**
     * Changes only priceLineVisible on each series; the line-type visibility from applyLineType is
     * left alone.
     */
    fun setSeriesVisible(isVisible: Boolean) {
        seriesList.forEach {
            it.setConfig(PriceScaleOptions(priceLineVisible = isVisible))
        }
    }

    /**
     * The area series gets no data here.
     */
    fun setCandleData(candleSeriesData: List<CandleBar>) {
        this.candleData = candleSeriesData
        candleSeries.setSeriesData(candleSeriesData)
        lineSeries.setSeriesData(candleSeriesData)
    }

    fun applyPriceTextColor() {
        val context = chartApi.chartWidget.chartView.context
        val color = ResourcesCompat.getColor(
            context.resources,
            R.color.wvb_curve_text_color_primary,
            context.theme
        )
        // %08X prints alpha first and treats a negative int as unsigned, so opaque black
        // 0xFF000000 becomes "#FF000000".
        val textColor = String.format("#%08X", color)
        val maxMinOptions = LineStyle2(
            isVisible = true,
            color = textColor
        )
        val priceScaleOptions = PriceScaleOptions(
            maxMinOptions = maxMinOptions
        )
        candleSeries.setConfig(priceScaleOptions)
        lineSeries.setConfig(priceScaleOptions)
    }
}
