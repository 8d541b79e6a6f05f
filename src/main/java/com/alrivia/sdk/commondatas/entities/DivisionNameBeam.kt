/*
 * Holds nullable ch and en name strings, each defaulting to empty.
 */
package com.alrivia.sdk.commondatas.entities

import androidx.annotation.Keep

@Keep
data class DivisionNameBeam(
        var ch: String? = "",
        var en: String? = ""
)
