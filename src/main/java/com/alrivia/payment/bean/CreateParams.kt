/*
 * Order-creation request fields; month and day default to "0" and paymode to "google" when callers
 * omit them.
 */
package com.alrivia.payment.bean

import androidx.annotation.Keep
import com.alrivia.lib_http.BaseRequestBean

@Keep
data class CreateParams(
    val sid: String,
    val session_id: String,
    val ac_id: String,
    val channel: String,
    val extra: String,
    val month: String = "0",
    val day: String ="0",
    val paymode: String = "google"
) : BaseRequestBean()
