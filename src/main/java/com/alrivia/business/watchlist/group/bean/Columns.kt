/*
 * Holds one column's descriptive strings, each nullable; @Keep preserves the class and its names
 * under code shrinking.
 */
package com.alrivia.business.watchlist.group.bean

import androidx.annotation.Keep

@Keep
data class Columns(
    val unit: String?,
    val domain: String?,
    val source: String?,
    val label: String?,
    val feKey: String?,
    val type: String?,
    val index_name: String?,
    val key: String?,
)
