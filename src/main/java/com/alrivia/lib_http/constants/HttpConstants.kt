/*
 * Shared string constants for the HTTP layer, including the encryption header name.
 */
package com.alrivia.lib_http.constants

object HttpConstants {
    const val AM_HTTP: String = "AM_HTTP"

    const val HTTP_ENCRYPT_KEY = "alog"
    const val HTTP_ENCRYPT_AES = "AES"
}
