/*
 * Holds a dialog's title, body content and buttons as one immutable value.
 */
package com.alrivia.business.dialog.grade.bean

import androidx.annotation.Keep

@Keep
data class BusinessContent(
    val buttons: List<ButtonInfo>,
    val content: Content,
    val title: Title
)
