/*
 * Describes one dialog button: two name strings, a jumpFlag with its jumpUrl, and clickBurySpot.
 */
package com.alrivia.business.dialog.grade.bean

import androidx.annotation.Keep

@Keep
data class ButtonInfo(
    val clickBurySpot: String,
    val jumpFlag: Boolean,
    val jumpUrl: String,
    val nameCn: String,
    val nameEn: String
)
