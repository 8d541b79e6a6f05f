/*
 * Holds an Int Cnt, a nullable Error string and a nullable Rlt.
 */
package com.alrivia.business.watchlists.ocr.bean

import androidx.annotation.Keep

@Keep
data class Response(val Cnt: Int, val Error: String?, val Rlt: Rlt?)
