/*
 * Pairs a url string with an integer open_type; @Keep protects it from shrinking.
 */
package com.alrivia.business.quote.rank.config

import androidx.annotation.Keep

@Keep
data class Url(val url: String, val open_type: Int) {
}
