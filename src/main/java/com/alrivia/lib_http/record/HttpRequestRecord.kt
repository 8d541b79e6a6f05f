/*
 * Holds one captured request and its headers, plus response details filled in later; a time of -1
 * means the time is not set, and equality ignores these later fields.
 */
package com.alrivia.lib_http.record

import okhttp3.Headers
import okhttp3.Request
import okhttp3.Response
import java.io.Serializable

data class HttpRequestRecord(val request: Request, val headers: Headers) : Serializable {

    var response: Response? = null
    var responseStr: String = ""
    var time: Long = -1L
    var msg: String = ""

}
