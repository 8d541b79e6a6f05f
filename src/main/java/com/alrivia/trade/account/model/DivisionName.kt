/*
 * Immutable pair of strings ch and en, kept under shrinking by @Keep.
 */
package com.alrivia.trade.account.model

import androidx.annotation.Keep

@Keep
data class DivisionName(
    val ch: String,
    val en: String
)
