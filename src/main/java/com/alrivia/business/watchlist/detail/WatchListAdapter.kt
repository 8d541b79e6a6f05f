package com.alrivia.business.watchlist.detail

import com.alrivia.business.quote.ranking.R
import com.alrivia.idea.Text
import com.alrivia.idea.TradingTimeBucket
import java.util.Locale
import unnamed.OptionInfoData

/**
 * Only pre-trading and post-trading get a label. Every other bucket gets empty text.
 */
private fun TradingTimeBucket.asText(): Text {
    return when(this) {
        TradingTimeBucket.PRE_TRADING -> Text.b(R.string.rank_summary_quote_state_pre)
        TradingTimeBucket.POST_TRADING -> Text.b(R.string.rank_summary_quote_state_post)
        else -> Text.c("")
    }
}

/**
 * Strips the dashes from the date and appends the time after one space.
 */
fun OptionInfoData.getDate() = "${this.optionInfo.date.replace("-", "")} ${this.optionInfo.time}"

/**
 * Uppercasing uses the device locale, so some letters differ under certain locales.
 */
fun OptionInfoData.getName()
    = this.code + " " + this.optionInfo.type.uppercase(Locale.getDefault())
