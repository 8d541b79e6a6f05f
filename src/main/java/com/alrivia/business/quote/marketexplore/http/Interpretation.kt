package com.alrivia.business.quote.marketexplore.http

import androidx.annotation.Keep

@Keep
data class Interpretation(
        val prompt: String?,
        val stockCode: String?,
        val interpretation: InterpretationDetail?
)
