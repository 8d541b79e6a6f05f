/*
 * Pairs one text line with its red_dot id; content is read-only outside the class.
 */
package com.alrivia.business.subscription.model

import com.google.gson.annotations.SerializedName

class ContentRedInfo {
    var content: String? = null
        private set

    @SerializedName("red_dot")
    var redDotId: String? = null
}
