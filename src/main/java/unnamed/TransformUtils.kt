/*
 * Turns quote structs and cached intraday data into StockTrend objects keyed by LocalDateTime.
 * buildStockTrendFromStruct reads the code, time and price slots through getStockCode,
 * getDoubleField and convertToMillis, and rates each price with changeRate2. buildFenShiTrend lays
 * cache data on a three-minute grid. Values matched by isInvalidNumber mean missing data.
 */
package unnamed

import androidx.annotation.RestrictTo
import com.alrivia.business.watchlists.selfstock.SelfStockFenshiCacheData
import com.alrivia.idea.PriceChange
import com.alrivia.idea.Quote
import com.alrivia.idea.QuoteTrend
import com.alrivia.idea.Stock
import com.alrivia.idea.StockTrend
import com.evtanix.middleware.data.mobile.StuffCurveStruct
import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.util.Calendar
import java.util.TimeZone

@RestrictTo(RestrictTo.Scope.LIBRARY)
object TransformUtils {

    fun getStockCode(curveStruct: StuffCurveStruct?): String? {
        // Gives slot 4 only when it is present and holds a String; in every other case the result
        // is null.
        return if (curveStruct?.hasExtData(4) == true) {
            curveStruct.getExtData(4) as? String
        } else null
    }

    fun isInvalidNumber(num : Double) : Boolean {
        // Only these three values count as absent; NaN compares unequal to all of them and so
        // counts as valid.
        return num == Int.MAX_VALUE.toDouble() || num == Int.MIN_VALUE.toDouble() || num == -2147483647.0
    }

    fun getDoubleField(fieldId: Int, curveStruct: StuffCurveStruct): Double {
        val data = curveStruct.getExtData(fieldId)
        // stuff 集中处理，这里增加兜底策略
        return if(data !is Double || isInvalidNumber(data)){
            0.0
        }else{
            data
        }
    }

    /**
     * Returns (cur - prevClose) / prevClose rounded half-up to 4 decimal places, or 0 when
     * prevClose is 0; for example, cur 10.5 with prevClose 10 gives 0.0500.
     */
    fun changeRate2(cur: Double, prevClose: Double): BigDecimal {
        if (prevClose == 0.0) {
            return BigDecimal(0)
        }
        return BigDecimal(cur - prevClose).divide(BigDecimal(prevClose), 4, BigDecimal.ROUND_HALF_UP)
    }

    fun convertToMillis(package_DateTime: Long): Long {
        val sHqUsTimeZone = TimeZone.getTimeZone("America/New_York")
        val startCalendar = Calendar.getInstance()
        startCalendar.setTimeZone(sHqUsTimeZone)
        // 把一个int64型的日期分解为年、月、日、时、分
        val nYear = ((package_DateTime and 0xFF00000L) shr 20).toInt()
        val nMonth = (((package_DateTime and 0xF0000).toInt()) shr 16)
        val nDay = (((package_DateTime and 0xF800).toInt()) shr 11)
        val nHour = (((package_DateTime and 0x7C0).toInt()) shr 6)
        val nMins = ((package_DateTime and 0x3F).toInt())
        // Calendar months are 0-based, hence nMonth - 1; seconds are set to 0 but the millisecond
        // field is not reset.
        startCalendar.set(nYear + 1900, nMonth - 1, nDay, nHour, nMins, 0)
        return startCalendar.timeInMillis
    }

    private fun buildStockTrend(
        currentStock: Stock,
        data: SelfStockFenshiCacheData
    ): StockTrend {
        val quoteDoubles = LinkedHashMap<LocalDateTime, Quote>()
        // Points start at 09:30 on the device's current date and advance three minutes each, so
        // three values land at 09:30, 09:33 and 09:36.
        var today = LocalDateTime.of(LocalDate.now(), LocalTime.parse("09:30:00"))
        val preClose =  BigDecimal(data.prePrice.toString())
        for (item in data.value) {
            val num = item.toFloat()
            // Each cached value is an offset added to the previous close.
            val price = preClose.add(BigDecimal(num.toString()))
            val pc = PriceChange.of(price).withChange(preClose)
            quoteDoubles[today] = Quote.builder().withDateTime(today).withPriceChange(pc).build().also {
                today = today.plusMinutes(3)
            }
        }
        return StockTrend.create(currentStock, QuoteTrend.ofWithCount(quoteDoubles, data.total))
    }

    fun buildFenShiTrend(stock: Stock, fenShiCacheData: SelfStockFenshiCacheData?): StockTrend {
        if (fenShiCacheData == null) {
            logger.d("MultiTrendRepository", "fenShiCacheData is null; stock=$stock")
            return StockTrend.fromStock(stock)
        }
        return buildStockTrend(stock, fenShiCacheData)
    }

    fun mergeStockTrend(trend1: StockTrend?, trend2: StockTrend?): StockTrend? {
        // A missing side yields the other one; trends of mismatched stocks are not merged and
        // trend1 is kept.
        if (trend2 == null) return trend1
        if (trend1 == null) return trend2
        if (trend1.getStock() != trend2.getStock()) {
            logger.i("TransformUtils", "stockTrendMerge stock not match!")
            return trend1
        }
        return StockTrend.create(
            trend1.getStock(),
            trend1.getTrend().merge(trend2.getTrend()),
        )
    }

    fun buildStockTrendFromStruct(
        originStock: Stock,
        struct: StuffCurveStruct,
        prevStockTrend: StockTrend?
    ): StockTrend {
        val stockCode = getStockCode(struct)
        //若 stock 不为空，且 stockCode 为空，无法辨别数据
        //若 stock  为空，且 stockCode 不为空，无法辨别数据
        if ("" == stockCode || originStock.getCode() != stockCode) {
            logger.d("StockTrendRepository", "struct stockCode is illegal; stockCode=$stockCode")
            return StockTrend.fromStock(originStock)
        }

        val quoteTrend = LinkedHashMap<LocalDateTime, Quote>()

        val timeDetail = struct.getDoubleData(1)
        val priceDetail = struct.getDoubleData(10)
        // Time slot 1 and price slot 10 must both exist, match in length and be non-empty, because
        // entries are paired by index.
        if (timeDetail == null || priceDetail == null || timeDetail.size != priceDetail.size || timeDetail.size == 0) {
            logger.i(
                "StockTrendRepository",
                "struct time and price illegal; timeSize = ${timeDetail?.size}; priceSize = ${priceDetail?.size}"
            )
            return StockTrend.fromStock(originStock)
        }

        //这里由于扩展相关数据中缺少实时价格(y字段)，需要经过计算得到
        val detailSize = timeDetail.size
        val preClose = getDoubleField(6 , struct)
        var prevPrice = preClose

        // Prices carry forward from the previous close, or from the last quote of an existing
        // trend, so that a batch whose first price slots are empty continues where the earlier
        // trend ended.
        if(prevStockTrend != null && !prevStockTrend.isTrendAbsent()) {
            val prevQuoteTrend = prevStockTrend.getTrend()
            //顺序表中数据是按时间有序的，且不会有频繁的查询需求，直接取最后一条数据更快
            prevPrice = prevQuoteTrend.quoteAt(prevQuoteTrend.timeBucket.end).getPrice().toDouble()
        }

        for (i in 0 until detailSize) {
            val nDateTime = timeDetail?.get(i)?.toLong()
            // Dividing by 1000 truncates to whole seconds, which drops the stray milliseconds, and
            // the instant is then read in the device's zone.
            val dateTime = LocalDateTime.ofInstant(
                Instant.ofEpochSecond(convertToMillis(nDateTime!!) / 1000),
                ZoneId.systemDefault()
            )

            //详细数据 10 字段对应价格，价格更新的节点才会推送，其它时刻为空
            val nPriceDetail = priceDetail[i]
            // A sentinel price keeps the last valid price; with preClose 10 and prices 10.2,
            // sentinel, 10.1, the quotes get 10.2, 10.2, 10.1 and rates 0.0200, 0.0200, 0.0100.
            if (!isInvalidNumber(nPriceDetail)) {
                prevPrice = nPriceDetail
            }

            val nPriceChangeRate = changeRate2(prevPrice, preClose)

            //构造 Quote 对象存入 MAP
            val quote = Quote.builder()
                .withRate(nPriceChangeRate)
                .withPrice(BigDecimal.valueOf(prevPrice))
                .withDateTime(dateTime)
                .build()
            // A repeated time overwrites the earlier quote but keeps that quote's first position
            // in insertion order.
            quoteTrend[dateTime] = quote
        }

        val stockTrend = StockTrend.create(
            originStock,
            QuoteTrend.of(quoteTrend)
        )

        return stockTrend
    }
}
