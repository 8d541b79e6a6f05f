package com.zenvivo.hxcbas.net.model.req

/**
 * Asks for the upload config (batch size, buffer seconds, upload key) with the access token.
 */
internal data class TrackConfigRequestModel(
    val token: String?,
    val udid: String,
)
