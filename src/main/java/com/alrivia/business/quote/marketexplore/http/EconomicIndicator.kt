/*
 * Holds one economic indicator reading as nullable strings, which the interpretation converter
 * parses into typed values and enums.
 */
package com.alrivia.business.quote.marketexplore.http

import androidx.annotation.Keep

@Keep
data class EconomicIndicator(
        val publicTime: String?,
        val indexName: String?,
        val importance: String?,
        val actualValue: String?,
        val indexId: String?,
        val forecastValue: String?,
        val priorValue: String?,
        val type: String?
)
