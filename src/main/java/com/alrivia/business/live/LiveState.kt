/*
 * Live-stream status read from the server or from push messages; only the LIVING state counts as
 * open.
 */
package com.alrivia.business.live

data class LiveState(
    val state: String,
    val streamId: String = ""
) {
    companion object {
        const val STATE_LIVING = "LIVING"
        const val STATE_PENDING = "PENDING"
    }

    fun isOpen() = state == STATE_LIVING
}
