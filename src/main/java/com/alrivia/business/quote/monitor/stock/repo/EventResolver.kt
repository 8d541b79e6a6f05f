/*
 * Turns one pushed response buffer into a list of stock movement events. transToEvents checks the
 * struct, decodes its bytes as UTF-8 JSON and walks the array under JSON_ROOT. Each element goes
 * through parseJsonEvent, which builds the stock with parseJsonStock and the rate with
 * parseJsonChange, and gets the event type and trading session from the top-level helpers that
 * look up the element's dataid in LhSettingStore. A failing element is logged, reported to ELK and
 * skipped, while a bad buffer or root structure makes transToEvents throw.
 */
package com.alrivia.business.quote.monitor.stock.repo

import android.text.TextUtils
import com.alrivia.business.quote.monitor.Monitors
import com.alrivia.business.quote.monitor.stock.Event
import com.alrivia.idea.Quote
import com.alrivia.idea.Stock
import com.alrivia.idea.StockQuote
import com.alrivia.idea.Text
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.BaseStruct
import unnamed.ResourceStruct
import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Locale

/**
 * Holds one received struct and its request parameter, which is used only in error messages;
 * instances come from of().
 */
class EventResolver private constructor(
    val struct: BaseStruct,
    val param: EventParam
) {
    private fun parseJsonChange(json: JSONObject): BigDecimal {
        val changeJson = json.optString("value")
        val type = json.optInt("value_type")
        // With value_type 3 the value is divided by 100 to four places, rounding half up, so
        // "12.345" gives 0.1235; any other type keeps the value as given. An empty or non-numeric
        // value makes BigDecimal throw, which drops the event.
        return if (type == 3) {
            BigDecimal(changeJson).divide(
                BigDecimal(100),
                4,
                BigDecimal.ROUND_HALF_UP
            )
        } else {
            BigDecimal(changeJson)
        }
    }

    private fun parseJsonEvent(json: JSONObject): Event {
        // getLong throws when time is missing, while a missing dataid only becomes an empty
        // string.
        val time = json.getLong("time")
        val dataId = json.optString("dataid")
        //stock
        val stock = parseJsonStock(json)
        //changeRate
        val changeRate = parseJsonChange(json)
        // Derived from time, dataid and stock code, so the same element parsed again gets the same
        // id.
        val eventId = "$time$dataId${stock.code}".hashCode().toLong()
        val tradingTimeBucket =
            parseTradingTimeBucket(
                dataId
            )
        // time is read as epoch seconds and turned into US Eastern wall-clock time.
        val dateTimeEastern = LocalDateTime.ofInstant(
            Instant.ofEpochSecond(time),
            ZoneId.of("US/Eastern")
        )
        val quoteEvent = Quote.builder()
            .withDateTime(dateTimeEastern)
            .withRate(changeRate).build()
        val stockQuote = StockQuote.create(stock, quoteEvent)
        val eventType =
            parseEventType(
                dataId
            )
        return Event.builder()
            .id(eventId)
            .dateTime(dateTimeEastern)
            .type(eventType)
            .tradingTimeBucket(tradingTimeBucket)
            .stockQuote(stockQuote).build()
    }

    private fun parseJsonStock(json: JSONObject): Stock {
        val blockCode = json.optString("stockcode")
        val marketCode = json.optString("marketcode")

        // Both codes are needed to identify the stock; a missing one throws and drops this event.
        if (TextUtils.isEmpty(marketCode) || TextUtils.isEmpty(blockCode)) {
            throw java.lang.Exception("parseJsonStock marketId or blockCode is empty. eventObj=$json")
        }
        // A missing stockname object leaves both localized names empty.
        val stockJsonName = json.optJSONObject("stockname")
        val stockName =
            Text.ofLocales(mapOf(
                Locale.CHINESE to (stockJsonName?.optString("zh_cn") ?: ""),
                Locale.ENGLISH to (stockJsonName?.optString("en_uk") ?: "")
            ))
        return Stock.of(marketCode, blockCode, stockName)
    }

    fun transToEvents(): List<Event> {
        // Only a ResourceStruct of type 5 is accepted; anything else, or an empty decoded text,
        // throws to the caller.
        val resultStr = if (struct is ResourceStruct && struct.type == 5 ){
            val resultText = String( struct.buffer , Charsets.UTF_8)
            if (TextUtils.isEmpty(resultText)) {
                throw java.lang.Exception(" struct resultText is empty param = $param")
            }
            resultText
        } else {
            throw java.lang.Exception("struct his not StuffTableStruct; struct = $struct, param = $param")
        }
        // Malformed JSON is rethrown as IllegalArgumentException carrying the raw text.
        val jsonObject = try {
            JSONObject(resultStr)
        } catch (e: JSONException) {
            throw java.lang.IllegalArgumentException( "jsonStr is illegal;  jsonStr=$resultStr" ,e)
        }
        if (!jsonObject.has(JSON_ROOT)) {
            throw java.lang.Exception("JSONObject has no  $JSON_ROOT key")
        }
        val eventArr = jsonObject.getJSONArray(JSON_ROOT)
        val eventList = ArrayList<Event>()
        Monitors.logger().d(StockEventRepository.TAG, " receive 成功返回股票异动列表 jsonStr= ${resultStr}")
        // Each element is parsed on its own, so one bad entry, including one that is not an
        // object, is skipped without losing the rest.
        for (i in 0 until eventArr.length()) {
            try {
                eventList.add(parseJsonEvent(eventArr.get(i) as JSONObject))
            } catch (e: java.lang.Exception) {
                val message = "transToEvents 解析异常 jsonStr=${eventArr.get(i)}"
                Monitors.logger().e( StockEventRepository.TAG, message, e)
                ELKUtils.sendErrorElk(StockEventRepository.ELK_CODE, message, ELKEnum.ELKBusinessType.MONITOR,e.stackTraceToString())
            }
        }
        return eventList
    }
    companion object {
        const val JSON_ROOT = "dxjl"
        @JvmStatic
        fun of(struct: BaseStruct, param: EventParam):  EventResolver{
            return EventResolver(struct, param)
        }
    }
}
