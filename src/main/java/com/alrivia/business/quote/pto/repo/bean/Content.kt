/*
 * Holds one text in two language variants, either of which may be null.
 */
package com.alrivia.business.quote.pto.repo.bean

import androidx.annotation.Keep

@Keep
data class Content(
    val content_en: String?,
    val content_ch: String?
)
