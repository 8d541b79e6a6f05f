/*
 * Pairs a chunk with its condition text; FreeStrategyResponse holds a list of these as
 * model_condition.
 */
package com.alrivia.business.watchlist.group.bean

import androidx.annotation.Keep

@Keep
data class ModelCondition(val chunk: String?, val condition: String?)
