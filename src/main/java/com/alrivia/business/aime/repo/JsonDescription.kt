/*
 * Nested in JsonAiMeContext; missing JSON keys leave these fields null.
 */
package com.alrivia.business.aime.repo

import androidx.annotation.Keep

@Keep
data class JsonDescription(
    var fileName: String?,
    var anchorPoint: String?,
    var api: List<JsonAction>?
)
