/*
 * A serializable result holding a query, file name and URL, each nullable and defaulting to empty.
 */
package com.alrivia.business.aime.circle.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class CircleResult(

    val query: String? = "",

    val fileName: String? = "",

    val url: String? = "",
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 2212248447509738533L
    }
}
