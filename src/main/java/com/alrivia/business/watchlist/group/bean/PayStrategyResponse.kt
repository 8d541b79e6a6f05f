/*
 * Wraps a message together with its non-null strategy detail.
 */
package com.alrivia.business.watchlist.group.bean

import androidx.annotation.Keep

@Keep
data class PayStrategyResponse(val i18nMsg: String?, val data: PayStrategyResponseDetail)

/**
 * Removes every .O and .N anywhere in the text, so AAPL.O becomes AAPL.
 */
fun String.formatStock() = replace(".O", "").replace(".N", "")
