/*
 * Groups header, URL and body parameters; every field may be null.
 */
package com.alrivia.business.aime.repo

import androidx.annotation.Keep

@Keep
data class JsonParams(
    var headerParams: Map<String, Any>?,
    var urlParams: String?,
    var bodyParams: Map<String, Any>?
)
