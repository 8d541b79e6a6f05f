/*
 * Holds a dialog's body text as two strings, contentCn and contentEn.
 */
package com.alrivia.business.dialog.grade.bean

import androidx.annotation.Keep

@Keep
data class Content(
    val contentCn: String,
    val contentEn: String
)
