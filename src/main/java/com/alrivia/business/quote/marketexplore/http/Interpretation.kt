/*
 * Converts a server interpretation record into a typed Announcement. The public wrapper calls a
 * private converter, which branches on eventType into one of four cases. Each case reads that
 * type's nested detail object, parses the date and numeric strings, and builds the matching
 * announcement. Required fields are dereferenced with !!, so a missing one throws. The wrapper
 * logs any such exception and returns null.
 */
package com.alrivia.business.quote.marketexplore.http

import androidx.annotation.Keep
import android.text.TextUtils
import com.alrivia.business.quote.marketexplore.announce.idea.Announcement
import com.alrivia.business.quote.marketexplore.announce.idea.DividendAnnouncement
import com.alrivia.business.quote.marketexplore.announce.idea.EarningAnnouncement
import com.alrivia.business.quote.marketexplore.announce.idea.EconIndex
import com.alrivia.business.quote.marketexplore.announce.idea.EconIndexAnnouncement
import com.alrivia.business.quote.marketexplore.announce.idea.StockSplitAnnouncement
import com.alrivia.idea.Stock
import com.alrivia.idea.Text
import com.alrivia.idea.TradingTimeBucket
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import unnamed.Logger18

@Keep
data class Interpretation(
        val prompt: String?,
        val stockCode: String?,
        val interpretation: InterpretationDetail?
)

/**
 * Callers get null both for unsupported event types and for records that failed to convert, so a
 * null does not say which happened.
 */
fun Interpretation.convertToAnnouncement(): Announcement? {
    return try {
        convertToAnnouncementInner()
    } catch (e: Exception) {
        Logger18.ofDefault().w("Interpretation", "convertToAnnouncementWithException", e)
        null
    }
}

private fun Interpretation.convertToAnnouncementInner(): Announcement? {
    if (interpretation == null) return null

    if (interpretation?.eventType == "earning") {
        // A zero time is appended so that a yyyy-MM-dd eventDate fits the pattern and parses to
        // midnight of that day; a null eventDate throws at !!.
        val time = LocalDateTime.parse(interpretation!!.eventDate!! + "-00-00-00", DateTimeFormatter.ofPattern("yyyy-MM-dd-HH-mm-ss"))
        val stock = Stock.ofWithText(interpretation!!.marketId ?: "", interpretation!!.symbol ?: "", Text.of(interpretation!!.symbolName ?: ""))
        val prompt = this.prompt ?: ""
        // A null earning throws here, and the wrapper drops the whole record.
        val noticeId = interpretation!!.earning!!.noticeId ?: ""
        val reportYear = interpretation!!.earning!!.reportYear ?: ""
        val reportType = interpretation!!.earning!!.reportType ?: ""
        val forecastValue = parseFloat(interpretation!!.earning!!.forecastValue)
        val actualValue = parseFloat(interpretation!!.earning!!.actualValue)
        // disclosureTimeType "0" means pre-trading and "1" post-trading; any other value, null
        // included, falls to TRADING.
        val tradingTimeBucket = if (interpretation!!.earning!!.disclosureTimeType == "0") {
            TradingTimeBucket.PRE_TRADING
        } else if (interpretation!!.earning!!.disclosureTimeType == "1") {
            TradingTimeBucket.POST_TRADING
        } else {
            TradingTimeBucket.TRADING
        }

        return Announcement.of(
                EarningAnnouncement(time, stock, prompt, noticeId, reportYear, reportType, forecastValue, actualValue, tradingTimeBucket, true)
        )
    } else if (interpretation?.eventType == "economic_indicator") {
        val time = LocalDateTime.parse(interpretation!!.eventDate!! + "-00-00-00", DateTimeFormatter.ofPattern("yyyy-MM-dd-HH-mm-ss"))
        val stock = Stock.ofWithText(interpretation!!.marketId ?: "", interpretation!!.symbol ?: "", Text.of(interpretation!!.symbolName ?: ""))
        val prompt = this.prompt ?: ""
        val indexId = interpretation!!.economicIndicator!!.indexId ?: ""
        // Only the exact string "event" selects EVENT; every other type, including null, becomes
        // DATA.
        val indexType = if (interpretation!!.economicIndicator!!.type == "event") {
            EconIndex.Type.EVENT
        } else {
            EconIndex.Type.DATA
        }
        val indexName = interpretation!!.economicIndicator!!.indexName ?: ""
        // importance "1" is LOW and "2" is NORMAL; anything else, including null, becomes HIGH.
        val indexImportance = if (interpretation!!.economicIndicator!!.importance == "1") {
            EconIndex.Importance.LOW
        } else if (interpretation!!.economicIndicator!!.importance == "2") {
            EconIndex.Importance.NORMAL
        } else {
            EconIndex.Importance.HIGH
        }
        // Unlike eventDate, publicTime is a full space-separated timestamp, and a value off this
        // pattern throws and voids the conversion.
        val publicTime = LocalDateTime.parse(interpretation!!.economicIndicator!!.publicTime, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        val index = EconIndex(
                indexId, indexType, indexName, indexImportance, publicTime
        )
        val forecastValue = parseFloat(interpretation!!.economicIndicator!!.forecastValue)
        val actualValue = parseFloat(interpretation!!.economicIndicator!!.actualValue)
        val priorValue = parseFloat(interpretation!!.economicIndicator!!.priorValue)
        return Announcement.of(
                EconIndexAnnouncement(time, stock, prompt, index, forecastValue, actualValue, priorValue)
        )
    } else if (interpretation?.eventType == "dividend") {
        val time = LocalDateTime.parse(interpretation!!.eventDate!! + "-00-00-00", DateTimeFormatter.ofPattern("yyyy-MM-dd-HH-mm-ss"))
        val stock = Stock.ofWithText(interpretation!!.marketId ?: "", interpretation!!.symbol ?: "", Text.of(interpretation!!.symbolName ?: ""))
        val prompt = this.prompt ?: ""
        // Dividends are always built as cash dividends; either amount is null when its string is
        // empty or unparsable.
        return Announcement.of(
                DividendAnnouncement(time, stock, prompt, DividendAnnouncement.Type.CASH,
                        parseFloat(interpretation!!.dividend!!.dividendMoney), parseFloat(interpretation!!.dividend!!.priorDividendMoney))
        )
    } else if (interpretation?.eventType == "stock_split") {
        val time = LocalDateTime.parse(interpretation!!.eventDate!! + "-00-00-00", DateTimeFormatter.ofPattern("yyyy-MM-dd-HH-mm-ss"))
        val stock = Stock.ofWithText(interpretation!!.marketId ?: "", interpretation!!.symbol ?: "", Text.of(interpretation!!.symbolName ?: ""))
        val prompt = this.prompt ?: ""
        // Each split value is parsed on its own, so a bad string nulls only that field instead of
        // failing the record.
        return Announcement.of(
                StockSplitAnnouncement(time, stock, prompt, parseFloat(interpretation!!.stockSplit!!.numerator),
                        parseFloat(interpretation!!.stockSplit!!.denominator), parseFloat(interpretation!!.stockSplit!!.priorSpiltBackTest)
                )
        )
    }

    // Unknown or null event types reach here and produce no announcement.
    return null
}

/**
 * Null or empty text gives null, "2.5" gives 2.5f, and text such as "n/a" throws
 * NumberFormatException, which is logged and mapped to null, so callers never see an exception.
 */
fun parseFloat(float: String?): Float? {
    if (TextUtils.isEmpty(float)) {
        return null
    }
    return try {
        float?.toFloat()
    } catch (e: Exception) {
        Logger18.ofDefault().w("parseFloat", "failed value:$float", e)
        null
    }
}
