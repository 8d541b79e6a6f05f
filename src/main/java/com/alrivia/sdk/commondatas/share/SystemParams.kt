/*
 * Carries a nullable title, type, url and img; @Keep stops shrinkers removing it.
 */
package com.alrivia.sdk.commondatas.share

import androidx.annotation.Keep

@Keep
data class SystemParams(
    val title: String?,
    val type: String?,
    val url: String?,
    val img: String?
)
