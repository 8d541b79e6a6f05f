/*
 * Holds a nullable msg string and an Int status.
 */
package com.alrivia.business.watchlists.ocr.bean

import androidx.annotation.Keep

@Keep
data class ResponseHead(val msg: String?, val status: Int)
