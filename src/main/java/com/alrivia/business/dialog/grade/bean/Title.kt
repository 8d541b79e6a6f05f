/*
 * Holds a dialog's title as two strings plus a titleFlag boolean.
 */
package com.alrivia.business.dialog.grade.bean

import androidx.annotation.Keep

@Keep
data class Title(
    val titleCn: String,
    val titleEn: String,
    val titleFlag: Boolean
)
