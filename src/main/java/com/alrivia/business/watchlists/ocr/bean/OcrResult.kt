/*
 * Holds a nullable Response and ResponseHead; @Keep protects it from shrinking.
 */
package com.alrivia.business.watchlists.ocr.bean

import androidx.annotation.Keep

@Keep
data class OcrResult(val response: Response?, val response_head: ResponseHead?)
