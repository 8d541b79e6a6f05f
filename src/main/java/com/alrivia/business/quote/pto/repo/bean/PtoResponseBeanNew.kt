/*
 * Wraps a response whose only content is a list of PtoItem entries.
 */
package com.alrivia.business.quote.pto.repo.bean

import androidx.annotation.Keep

@Keep
data class PtoResponseBeanNew(
    val data: List<PtoItem>
)
