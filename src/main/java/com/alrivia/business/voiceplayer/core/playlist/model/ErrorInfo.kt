/*
 * Serializable value pairing a numeric error code with its message text.
 */
package com.alrivia.business.voiceplayer.core.playlist.model

import java.io.Serializable

data class ErrorInfo(
    var errorCode: Int,
    var errorMsg: String
) : Serializable
