/*
 * Turns a pushed resource struct holding JSON into a list of sector Events. It uses an EventParam
 * to map each item's dataid to its event type. of creates a resolver; transToEvents checks the
 * struct, reads the array under JSON_ROOT and calls parseJsonEvent per element, which relies on
 * the smaller parsers for stock, rate, stock list and tag. A bad struct or bad JSON throws, while
 * a bad single element is logged, reported and skipped.
 */
package com.alrivia.business.quote.monitor.sector.repo

import android.text.TextUtils
import com.alrivia.business.quote.monitor.Monitors
import com.alrivia.business.quote.monitor.sector.Event
import com.alrivia.idea.Quote
import com.alrivia.idea.Stock
import com.alrivia.idea.StockQuote
import com.alrivia.idea.Text
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Locale
import kotlin.jvm.JvmStatic
import org.json.JSONException
import org.json.JSONObject
import unnamed.BaseStruct
import unnamed.ResourceStruct

class EventResolver private constructor(val struct: BaseStruct, val param: EventParam) {
    /**
     * 转换结构体为板块异常事件  比较统一
     */
    @Throws(Exception::class)
    fun transToEvents(): List<Event> {
        // Only a ResourceStruct of type 5 is accepted; anything else throws before the buffer is
        // read.
        if (struct !is ResourceStruct || struct.type != 5) throw Exception("struct his not StuffTableStruct; struct = $struct, param = $param")
        // Kotlin decodes the bytes as UTF-8. An empty buffer gives an empty string, which throws
        // below.
        val jsonStr = String(struct.buffer)
        if (TextUtils.isEmpty(jsonStr)) throw Exception(" struct resultText is empty param = $param")
        val res = try {
            JSONObject(jsonStr)
        } catch (e: JSONException) {
            // Malformed JSON is rethrown as IllegalArgumentException carrying the text and the
            // cause.
            throw IllegalArgumentException("jsonStr is illegal;  jsonStr=$jsonStr", e)
        }

        if (!res.has(JSON_ROOT)) throw Exception("JSONObject has no  " + JSON_ROOT + " key")
        val jNonWeightArray = res.getJSONArray(JSON_ROOT)

        val events = ArrayList<Event>()
        Monitors.logger().d("SectorEventRepository", " receive 成功返回板块异动列表 jsonStr= $jsonStr")
        // Each element is parsed on its own, so a non-object element, a missing required key or an
        // unparsable value drops only that event. The error goes to the logger and to an ELK
        // report with code 44100.
        for (i in 0 until jNonWeightArray.length()) {
            try {
                val obj = jNonWeightArray[i] as JSONObject
                events.add(parseJsonEvent(obj))
            } catch (e: Exception) {
                val message = "transToEvents 解析异常 json=" + jNonWeightArray[i]
                Monitors.logger().e("SectorEventRepository", message, e)
                ELKUtils.sendErrorElk(44100, message, ELKEnum.ELKBusinessType.MONITOR,
                    e.stackTraceToString())
            }
        }

        return events
    }


    @Throws(Exception::class)
    private fun parseJsonEvent(eventObj: JSONObject): Event {
        // id and time are required because getLong throws. dataid and block_type fall back to
        // empty strings.
        val id = eventObj.getLong("id")
        val timestamp = eventObj.getLong("time")
        val dataId = eventObj.optString("dataid") //事件触发类型
        val blockType = eventObj.optString("block_type") //是否参与权重计算

        val persistentText = parseJsonTag(eventObj) //同时上涨 持续天数

        // An unknown or empty dataid gives no type, so typeText falls back to an empty Text.
        val generalEventType = param.getDataTypeByDataId(dataId)

        val typeText = generalEventType?.value?.text ?: Text.of("")
        val stock = parseJsonStock(eventObj) //板块为股票

        //解析板块涨幅
        val rate = parseJsonChange(eventObj)
        val stockList = parseJsonStockList(eventObj)

        // time is in epoch seconds and becomes US/Eastern local time. The same dateTime is used
        // for the event and for its quote.
        val dateTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(timestamp),
            ZoneId.of("US/Eastern"))
        return Event.builder()
            .id(id)
            .weight(NON_WEIGHT_LIST != blockType)
            .dateTime(dateTime)
            .sectorQuote(StockQuote.create(stock, Quote.builder()
                .withDateTime(dateTime).withRate(rate)
                .build()))
            .stocks(stockList)
            .typeText(typeText)
            .persistentDays(persistentText)
            .build()
    }


    @Throws(Exception::class)
    private fun parseJsonStock(eventObj: JSONObject): Stock {
        // Both codes are required: a missing key throws JSONException, and an empty value throws
        // too. When stockname is missing, both locale names become "".
        val marketId = eventObj.getString("marketcode")
        val blockCode = eventObj.getString("stockcode")
        if (TextUtils.isEmpty(marketId) || TextUtils.isEmpty(blockCode))
            throw Exception("parseJsonStock marketId or blockCode is empty. eventObj=$eventObj")
        val stockName = eventObj.optJSONObject("stockname")
        return Stock.ofWithText(marketId, blockCode, Text.ofLocales(
            mapOf(Locale.CHINESE to (stockName?.optString("zh_cn") ?: ""),
                Locale.ENGLISH to (stockName?.optString("en_uk") ?: ""))))
    }

    private fun parseJsonChange(eventObj: JSONObject): BigDecimal {
        val value = eventObj.optString("value")
        val vtype = eventObj.optInt("value_type")

        // For value_type 3 the value is divided by 100 to 4 places, rounding half up, so "3.88"
        // gives 0.0388; any other type keeps the value as is. An empty or non-numeric value throws
        // NumberFormatException.
        return if (vtype == 3) BigDecimal(value).divide(BigDecimal(100), 4,
            BigDecimal.ROUND_HALF_UP) else BigDecimal(value)
    }

    @Throws(JSONException::class)
    private fun parseJsonStockList(eventObj: JSONObject): List<Stock> {
        // A missing stock_list gives an empty list. Entries with an empty code or market are
        // skipped, but a non-object entry or a missing key throws and drops the whole event.
        val jsonArray = eventObj.optJSONArray("stock_list") ?: return emptyList()
        val list = mutableListOf<Stock>()
        if (jsonArray.length() > 0)
            for (i in 0 until jsonArray.length()) {
                val stockObj = jsonArray[i] as JSONObject
                val stockCode = stockObj.getString("code")
                val stockMarket = stockObj.getString("market")
                if (TextUtils.isEmpty(stockCode) || TextUtils.isEmpty(stockMarket)) continue
                list.add(Stock.ofWithText(stockMarket, stockCode, Text.of("")))
            }
        return list
    }

    private fun parseJsonTag(eventObj: JSONObject): Text? {
        val tagEn = eventObj.optString("tag_en")
        val tagZh = eventObj.optString("tag_zh")
        // Both tags must be non-empty; otherwise the event gets no persistent-days text.
        if (TextUtils.isEmpty(tagEn) || TextUtils.isEmpty(tagZh)) return null
        return Text.ofLocales(mapOf(Locale.CHINESE to tagZh, Locale.ENGLISH to tagEn))
    }


    companion object {
        /**
         * Key of the root array in the pushed JSON; EventParam sends the same string in its key
         * line.
         */
        const val JSON_ROOT =  "block_dxjl_free"      //板块异动推送 需要增加的数据

        const val NON_WEIGHT_LIST = "NON_WEIGHT_BLOCK" //趋势变化板块  true 不带权重

        @JvmStatic
        fun of(struct: BaseStruct, param: EventParam) = EventResolver(struct, param)

    }

}
