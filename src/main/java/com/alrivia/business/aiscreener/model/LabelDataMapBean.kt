/*
 * Mutable holder for a nullable string-to-string map, defaulting to null.
 */
package com.alrivia.business.aiscreener.model

import androidx.annotation.Keep

@Keep
data class LabelDataMapBean(
    var labelDataMap: Map<String, String>? = null
)
