/*
 * Callbacks a chart component receives when a QuoteChart creates, resumes, pauses or removes it.
 */
package com.alrivia.business.quotechart

interface QuoteLifecycle {
    fun onCreate(quoteChart: QuoteChart)

    fun onResume(quoteChart: QuoteChart)

    fun onPause(quoteChart: QuoteChart)

    fun onRemove(quoteChart: QuoteChart)

}
