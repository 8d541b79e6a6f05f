/*
 * Immutable holder of nullable udid, token and timestamp strings.
 */
package com.alrivia.lib_http.work.model

data class HeadInfo(
    val udid: String?,
    val token: String?,
    val timestamp: String?
)
