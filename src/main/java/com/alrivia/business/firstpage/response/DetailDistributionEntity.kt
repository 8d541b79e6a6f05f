/*
 * Per-interval entry: share, count, interval key and description, all defaulting when absent.
 */
package com.alrivia.business.firstpage.response

import androidx.annotation.Keep

@Keep
data class DetailDistributionEntity(
    val proportion: Double? = 0.0,
    val num: Int? = 0,
    val key: String? = "",
    val desc: String? = ""
)
