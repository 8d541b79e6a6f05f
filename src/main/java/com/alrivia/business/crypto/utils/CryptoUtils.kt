/*
 * Converts stocks between StockParcelable and EQBasicStockInfo, checks that a stock is usable,
 * builds a next-day minute-curve request, works out day boundaries in New York time, and packs or
 * unpacks a title-label stock list held as four parallel ObjectLists in LandCurveData.
 * asyncGetValidStock reuses one lazily created StockInfoHttpClient and posts the converted result
 * to a LiveData from its callback. setTitleLabelListStruct and parseTitleLabelListStruct use the
 * same field pairing: names hold stock codes, codes hold stock names, extras hold markets and
 * showCodes hold show codes.
 */
package com.alrivia.business.crypto.utils

import android.text.TextUtils

import androidx.arch.core.util.Function
import androidx.lifecycle.MediatorLiveData

import com.alrivia.business.quotechart.gglite.model.hqmodel.RequestInfo
import com.alrivia.business.quotechart.gglite.period.KlinePeriod
import com.alrivia.sdk.gms.bean.curve.KlineEntity
import com.alrivia.sdk.gms.protocol.enums.AdjustType
import com.alrivia.sdk.gms.protocol.enums.GmsPeriod
import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import com.evtanix.app.event.struct.StockParcelable
import com.evtanix.middleware.MiddlewareProxy
import com.landevex.entities.EQBasicStockInfo

import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone

import unnamed.CurveParams
import unnamed.LandCurveData
import unnamed.LogUtil2
import unnamed.ObjectList
import unnamed.StockInfoHttpClient

@Suppress("unused")
object CryptoUtils {
    private const val TAG = "Quotes"
    /**
     * Returned by getCryptoUnSupportMenu as this same instance, typed as a read-only List.
     */
    private val cryptoUnSupportMenu = mutableListOf(
        "trend forecast", "paper trading", "warning", "patternHunter"
    )
    /**
     * Shared by every asyncGetValidStock call and created on first use, so each call installs its
     * own callback on the same client.
     */
    private var stockInfoHttpClient: StockInfoHttpClient? = null


    /**
     * 获取正确的STOCK实例
     */
    fun asyncGetValidStock(stock: StockParcelable, data: MediatorLiveData<StockParcelable>?) {
        if (null == stockInfoHttpClient) {
            stockInfoHttpClient = StockInfoHttpClient()
        }
        // release is called both before each new request and after each result arrives.
        stockInfoHttpClient?.release()
        stockInfoHttpClient?.setCallback { e ->
            data?.value = stockInfo2StockParcelable(e)
            stockInfoHttpClient?.release()
        }
        stockInfoHttpClient?.setWaitingDialogEnabled(false)
        stockInfoHttpClient?.getStockCodeMarketId(stockParcelable2StockInfo(stock))
    }


    /**
     * True only when both name and marketId are non-empty and are none of "-1", "null" or "--";
     * for example, name "BTC" with marketId "--" gives false.
     */
    fun checkStockAvailable(s: StockParcelable?): Boolean {
        if (null == s) {
            return false
        }
        val shangJiCode: String = s.marketId
        val stockName: String = s.name
        return !(TextUtils.isEmpty(stockName) || "-1" == stockName || "null" == stockName || "--" == stockName)
                &&
                !(TextUtils.isEmpty(shangJiCode) || "-1" == shangJiCode || "null" == shangJiCode || "--" == shangJiCode)
    }

    /**
     * Returns mStockCode, or throws IllegalArgumentException naming the stock when it is null.
     */
    private fun checkStockCode(it: EQBasicStockInfo): String {
        return it.mStockCode ?: throw IllegalArgumentException("Unexpected stockCode null of stock:$it")
    }


    /**
     * 创建延迟请求的CURVE REQUEST INFO
     */
    fun createNextDayRequestInfo(
        prevDayMillis: Long,
        period: KlinePeriod?,
        candle: Boolean,
        stockInfo: EQBasicStockInfo?
    ): RequestInfo {
        val info = RequestInfo(stockInfo)
        info.period = period
        info.isCandle = candle
        // The period value is 30 when candle is true and 5 otherwise, and prevDayMillis is passed
        // only after being cut back to New York midnight by getZeroMillis.
        val crtParas = CurveParams(
            GmsPeriod.MIN, if (candle) 30 else 5,
            AdjustType.ACTUAL, TradeClass.INTRADAY, -1,
            getZeroMillis(prevDayMillis), 0L, true, 2
        )
            .withName("CryptPeriodManager")
        // A null stockInfo becomes an empty EQBasicStockInfo so the list always has one element,
        // while RequestInfo itself was built with the null.
        crtParas.stockList = mutableListOf(stockInfo ?: EQBasicStockInfo())
        info.curveParams = crtParas
        return info
    }

    fun getCryptoUnSupportMenu(): List<String> {
        return cryptoUnSupportMenu
    }

    /**
     * Cuts the time back to 00:00:00.000 in America/New_York, whatever the device zone; for
     * example, 03:00 UTC falls on the previous evening in New York, so it returns the previous New
     * York day's midnight.
     */
    fun getZeroMillis(millis: Long): Long {
        val c = Calendar.getInstance()
        c.timeZone = TimeZone.getTimeZone("America/New_York")
        c.timeInMillis = millis
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
        return c.timeInMillis
    }

    /**
     * Moves to the next New York midnight after millis's day and returns true when compareMillis
     * is at or before it. For millis at 10:00 that day, 23:59 and the next 00:00 both give true,
     * 00:01 the next day gives false, and any earlier time also gives true.
     */
    fun isSameDay(millis: Long, compareMillis: Long): Boolean {
        val c = Calendar.getInstance()
        c.timeZone = TimeZone.getTimeZone("America/New_York")
        c.timeInMillis = millis
        c.add(Calendar.DAY_OF_YEAR, 1)
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
        return compareMillis <= c.timeInMillis
    }

    /**
     * Writes one line per entity as t, o, h, l and c fields, each ending in ";", with c taken from
     * newPrice; an empty list gives "".
     */
    fun klineData2String(klineEntities: List<KlineEntity>): String {
        val stringBuilder = StringBuilder()
        for (item in klineEntities) {
            stringBuilder.append("t:").append(item.time).append(";")
            stringBuilder.append("o:").append(item.openPrice).append(";")
            stringBuilder.append("h:").append(item.high).append(";")
            stringBuilder.append("l:").append(item.low).append(";")
            stringBuilder.append("c:").append(item.newPrice).append(";")
            stringBuilder.append("\n")
        }
        return stringBuilder.toString()
    }

    /**
     * Applies function to each element in order; the result is a new list and is never null.
     */
    fun <T, R> mapListFrom(origin: List<T>, function: Function<in T, out R>): List<R>? {
        val res = ArrayList<R>(origin.size)
        for (item in origin) {
            res.add(function.apply(item))
        }
        return res
    }

    /**
     * Reads index i from each parallel list and uses "" for a list too short. The name and market
     * lists are checked only against stockCodeList's size, so the caller keeps i below every
     * list's size and catches failures.
     */
    fun parseStockFrom(
        stockMarketList: ObjectList,
        stockCodeList: ObjectList,
        stockShowCodeList: ObjectList?,
        stockNameList: ObjectList,
        i: Int
    ): StockParcelable? {
        val stockCode =
            (if (stockCodeList.size() > i) stockCodeList else null)?.let { it.get(i) as String } ?: ""
        val stockShowCode =
            (if (null != stockShowCodeList && stockShowCodeList.size() > i) stockShowCodeList else null)?.let {
                it.get(i) as String
            } ?: ""
        val stockName =
            (if (stockCodeList.size() > i) stockNameList else null)?.let { it.get(i) as String } ?: ""
        val stockMarket =
            (if (stockCodeList.size() > i) stockMarketList else null)?.let { it.get(i) as String } ?: ""
        // Only entries whose market is "UDC" become stocks; every other market gives null and is
        // dropped.
        return if ("UDC" != stockMarket) null
        else
            StockParcelable.create(stockMarket, stockCode, stockName, stockShowCode)
    }

    fun parseTitleLabelListStruct(
        showingStock: StockParcelable,
        landCurveData: LandCurveData?
    ): List<StockParcelable> {
        // Without data, the list holds only the showing stock.
        if (null == landCurveData) {
            return mutableListOf(showingStock)
        }
        return try {
            val stockMarketList = landCurveData.getExtras()
            val stockCodeList = landCurveData.getNames()
            val stockShowCodeList = landCurveData.getShowCodes()
            val stockNameList = landCurveData.getCodes()

            // The show-code list is left out of the minimum because parseStockFrom treats it as
            // optional; for example, sizes 5, 4 and 5 give 4.
            val originSize =
                stockMarketList.size().coerceAtMost(stockCodeList.size())
                    .coerceAtMost(stockNameList.size())

            // Warns only when the market list is longer than the minimum; sizes 4, 5 and 5 pass
            // without a warning.
            if (stockMarketList.size() != originSize) {
                LogUtil2.warn(
                    "CryptoViewPager",
                    "Filed of stock list is unmatched. They are "
                            + "stockMarketList=" + stockMarketList
                            + ","
                            + "stockCodeList=" + stockCodeList
                            + ","
                            + " stockNameList=" + stockNameList
                )
            }

            var originStockContained = false
            val list = ArrayList<StockParcelable>()
            for (i in 0 until originSize) {
                // A failure at one index logs a warning and skips only that entry.
                val e = try {
                    parseStockFrom(
                        stockMarketList,
                        stockCodeList,
                        stockShowCodeList,
                        stockNameList,
                        i
                    )
                }
                catch (exception: Exception) {
                    LogUtil2.warn(
                        "CryptoViewPager",
                        "Fail to parse stock from "
                                + "marketList=$stockMarketList"
                                + "," + "stockCodeList=$stockCodeList"
                                + "," + "stockNameList=${stockNameList}"
                                + ", by index=" + i
                    )
                    continue
                }
                if (null != e) {
                    // The match uses StockParcelable equality, and a matched stock keeps its
                    // parsed position.
                    if (e == showingStock) {
                        originStockContained = true
                    }
                    list.add(e)
                }
            }
            if (!originStockContained) {
                // If the showing stock was not found, it is put first.
                list.add(0, showingStock)
            }
            list
        }
        catch (e: Exception) {
            // Any other failure falls back to the showing stock alone.
            mutableListOf(showingStock)
        }
    }

    fun setTitleLabelListStruct(stocks: List<EQBasicStockInfo?>) {
        val landCurveData = LandCurveData()
        val codeList = ObjectList()
        val stockCodeList = ObjectList()
        val marketList = ObjectList()
        val stockShowCodeList = ObjectList()
        for (i in 0 until stocks.size) {
            // Null elements are skipped, so all four lists stay the same length; null fields
            // inside an element are still added.
            val element = stocks[i] ?: continue
            codeList.add(element.mStockName)
            stockCodeList.add(element.mStockCode)
            marketList.add(element.mMarket)
            stockShowCodeList.add(element.mStockShowCode)
        }
        landCurveData.names = stockCodeList
        landCurveData.showCodes = stockShowCodeList
        landCurveData.extras = marketList
        landCurveData.codes = codeList
        MiddlewareProxy.saveTitleLabelListStruct(landCurveData)
    }

    /**
     * Null fields become "".
     */
    fun stockInfo2StockParcelable(stockInfo: EQBasicStockInfo): StockParcelable {
        return StockParcelable.create(
            stockInfo.mMarket ?: "",
            stockInfo.mStockCode ?: "",
            stockInfo.mStockName ?: "",
            stockInfo.mStockShowCode ?: ""
        )
    }

    /**
     * Returns false when either list is null, even if both are. Otherwise it uses List equality,
     * and the size check only returns early.
     */
    fun stockListEquals(list1: List<StockParcelable>?, list2: List<StockParcelable>?): Boolean {
        if (null == list1 || null == list2) {
            return false
        }
        return if (list1.size != list2.size) {
            false
        }
        else
            list1 == list2
    }

    fun stockParcelable2StockInfo(stock: StockParcelable): EQBasicStockInfo {
        val stockInfo = EQBasicStockInfo(stock.name, stock.code, stock.marketId)
        // The parcelable's extra is carried as the show code.
        stockInfo.mStockShowCode = stock.extra
        return stockInfo
    }
}
