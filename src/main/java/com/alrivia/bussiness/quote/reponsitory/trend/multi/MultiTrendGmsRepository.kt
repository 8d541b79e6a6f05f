/*
 * Feeds a LiveData map of stock key to StockTrend from 5-minute timeshare previews. addStock,
 * removeStock and updateStockList all end in sendGmsRequest, which builds one StockDataCallback
 * lazily and pushes the current stock models into it. Each successful result runs buildTrends,
 * which turns the first point of each TimeshareData's first chart into a quote series and posts
 * the whole map. While active, the repository watches the session manager and restarts the
 * callback after an interrupted connection on its current session; going inactive stops the
 * callback and removes that observer.
 */
package com.alrivia.bussiness.quote.reponsitory.trend.multi

import androidx.lifecycle.Observer
import com.alrivia.bussiness.quote.reponsitory.quote.BaseGmsRepository
import com.alrivia.idea.PriceChange
import com.alrivia.idea.Quote
import com.alrivia.idea.QuoteTrend
import com.alrivia.idea.Stock
import com.alrivia.idea.StockTrend
import com.alrivia.idea.Text
import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import com.global.oem.wvbcurvedata.dataservice.TimesharePreviewDataService
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import com.zenvivo.android.b2c.gms.HXGMSSessionManager
import com.zenvivo.android.b2c.gms.dto.SessionStatusWrap
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import unnamed.LoggerHolder
import unnamed.PlotBar
import unnamed.PlotNormal
import unnamed.StockDataCallback
import unnamed.StockModel
import unnamed.StockModelFactory
import unnamed.TimeshareData

/**
 * tradeClass reaches the callback only when the callback is first built.
 */
class MultiTrendGmsRepository(
    private val stocks: MutableList<Stock>,
    private val tradeClass: TradeClass = TradeClass.INTRADAY,
    private var interval: Int = 4
) : BaseGmsRepository<Map<String, StockTrend>>(stocks) {

    /**
     * Duplicates are ignored; a new stock resends the whole list, not just the addition.
     */
    override fun addStock(stock: Stock) {
        if (!allStocks.contains(stock)) {
            allStocks.add(stock)
            sendGmsRequest(allStocks)
        }
    }

    private var stockCallback: StockDataCallback? = null

    /**
     * Counts whole slots between two bounds with truncating division: bounds 0 and 900000 with
     * interval 300000 give 3, and a remainder shorter than one interval adds nothing.
     */
    private fun countSlots(min: Long, max: Long, interval: Int): Int {
        return ((max - min) / interval).toInt()
    }

    /**
     * Each TimeshareData becomes one map entry; entries without points or time ranges are logged
     * and skipped. The posted map replaces the previous value, so a stock missing from this batch
     * is missing for observers too.
     */
    private fun buildTrends(times: List<TimeshareData>) {
        val map = mutableMapOf<String, StockTrend>()
        times.forEach { timeshareData ->
            if (timeshareData.charts.isEmpty() || timeshareData.charts[0].points.isEmpty()) {
                LoggerHolder.logger
                    .info("MultiTrendGmsRepository", "handle TimeshareData fail=$timeshareData stock=${timeshareData.stockModel}")
                return@forEach
            }

            val timeranges = timeshareData.timeRanges
            if (timeranges.isNullOrEmpty()) {
                LoggerHolder.logger
                    .info("MultiTrendGmsRepository", "handle TimeshareData fail=$timeshareData stock=${timeshareData.stockModel}")
                return@forEach
            }

            val quotes = mutableMapOf<LocalDateTime, Quote>()
            // The time axis always starts at 09:30 today, whatever timeRanges say. Every slot
            // advances it, by 5 minutes each, so the third slot is stamped 09:40.
            var currTime = LocalDateTime.of(LocalDate.now(), LocalTime.parse("09:30:00"))
            // The base price is read as the previous close through its string form and stays null
            // when absent.
            var prevClose = timeshareData.basePrice?.toString()?.toBigDecimal()
            // totalSlots sums the slot counts of all ranges and becomes the trend's expected
            // length, independent of how many quotes get filled; two ranges spanning 7200000 each
            // give 24 + 24 = 48.
            var totalSlots = 0
            timeranges.forEach {
                totalSlots += countSlots(it.beginTime, it.endTime, 300000)
            }
            val firstPoint = timeshareData.charts[0].points[0]
            var isFirstPrice = true
            // A slot whose price cannot be read still advances the clock below, so later quotes
            // keep their time positions and that position stays empty.
            firstPoint.slots.forEach { slot ->
                val currPrice = when (slot) {
                    is PlotNormal -> {
                        // 当前分钟的价格
                        if (slot.value is Double) {
                            slot.value.toString().toBigDecimal()
                        } else {
                            null
                        }
                    }
                    is PlotBar -> {
                        // 当前分钟的收盘价
                        try {
                            // Index 3 of the bar values is taken as the close; a short or
                            // unparsable bar yields null.
                            slot.value[3].toString().toBigDecimal()
                        } catch (e: Exception) {
                            null
                        }
                    }
                    else -> null
                }
                if (currPrice != null) {
                    // Without a base price, the first readable price becomes the reference, so
                    // that first quote shows zero change.
                    if (prevClose == null && isFirstPrice) {
                        prevClose = currPrice
                        isFirstPrice = false
                    }
                    val priceChange =
                        PriceChange.of(currPrice).withPreviousPrice(prevClose ?: currPrice)
                    val timeQuote = Quote.builder()
                        .withDateTime(currTime)
                        .withPriceChange(priceChange)
                        .build()
                    quotes[currTime] = timeQuote
                }
                currTime = currTime.plusMinutes(5L)
            }
            // The name is left blank; only market and code make up the map key.
            val stock = Stock.of(
                timeshareData.stockModel.market,
                timeshareData.stockModel.code,
                Text.of("")
            )
            LoggerHolder.logger.debug("MultiTrend", "stock=${stock.toMapKey()} count=$totalSlots mapSize=${quotes.size}")
            // A later TimeshareData with the same key overwrites the earlier entry in this batch.
            map[stock.toMapKey()] = StockTrend.create(
                stock,
                QuoteTrend.ofWithCount(quotes, totalSlots)
            )
        }
        postValue(map)
    }

    override fun onActive() {
        super.onActive()
        // The session observer is attached only while this LiveData has active observers.
        HXGMSSessionManager.getInstance().observeGmsStatusChange(sessionObserver)
    }

    override fun onInactive() {
        super.onInactive()
        // Dropping the callback here means the next sendGmsRequest builds a fresh one.
        stockCallback?.stop()
        stockCallback = null
        HXGMSSessionManager.getInstance().removeObserver(sessionObserver)
    }

    override fun onStockRemove(stock: Stock) {
        super.onStockRemove(stock)
    }

    override fun cancelRequest(stocks: List<Stock>) {

    }

    override fun removeStock(stock: Stock) {
        if (allStocks.contains(stock)) {
            onStockRemove(stock)
            allStocks.remove(stock)
            sendGmsRequest(allStocks)
        }
    }

    override fun sendGmsRequest(stocks: List<Stock>) {
        // An empty list stops and drops the callback, then returns early.
        if (stocks.isEmpty()) {
            stockCallback?.stop()
            stockCallback = null
            return
        }
        LoggerHolder.logger.debug("火花图数据", "发送请求：" + stocks.size)
        // The callback is built once and reused; later lists only update its stock models, so
        // trade class and period stay as first set.
        if (stockCallback == null) {
            stockCallback = StockModelFactory.createEmptyTimeshareBusinessBuilder()
                .withTradeClass(tradeClass.value)
                .withPeriod("min_5")
                .withCallback {
                    // Results go through buildTrends, which posts to this LiveData.
                    onSuccess = { times: List<TimeshareData>, _ ->
                        buildTrends(times)
                    }
                    onFailed = { code: Int, msg: String ->
                        LoggerHolder.logger
                            .error("MultiTrendGmsRepository", "subscribeTimesharePreview code=$code msg=$msg stocks=$stocks")
                        ELKUtils.sendErrorElk(
                            code,
                            msg,
                            ELKEnum.ELKBusinessType.HQ,
                            "subscribeTimesharePreview fail stocks=$stocks"
                        )
                    }
                }
                .setDataService(TimesharePreviewDataService())
                .build()
        }
        // StockModel takes the code first, then the market id.
        val newStocks = stocks.map {
            StockModel(it.code, it.marketId)
        }
        stockCallback?.updateStockModels(newStocks)
    }

    override fun updateStockList(stocks: List<Stock>) {
        // Stocks leaving the list get onStockRemove before the list is swapped; added stocks get
        // no hook.
        allStocks.forEach {
            if (!stocks.contains(it)) {
                onStockRemove(it)
            }
        }
        allStocks.clear()
        allStocks.addAll(stocks)
        sendGmsRequest(allStocks)
    }


    /**
     * Only an interrupt on the session this repository holds restarts the callback; other sessions
     * and statuses are ignored.
     */
    private val sessionObserver = Observer<SessionStatusWrap> { status ->
        if (status.sessionId == currSessionId && status.sessionStatus.isConnectInterrupt) {
            stockCallback?.start()
        }
    }
}
