/*
 * Error payload; @Keep stops shrinking from renaming the fields that JSON mapping relies on.
 */
package com.alrivia.lib_http.work

import androidx.annotation.Keep

@Keep
data class ErrorData(
    var namespace: String,
    var errorCode: String = "",
    var i18nMsg: String = ""
)
