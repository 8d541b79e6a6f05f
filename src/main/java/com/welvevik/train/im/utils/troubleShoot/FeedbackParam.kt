/*
 * Defines the feedback request body: platform holds the app and system versions, and context holds
 * the problem text, a type and an optional contact; attach and contact default to null.
 */
package com.welvevik.train.im.utils.troubleShoot

import androidx.annotation.Keep

@Keep
data class FeedbackParam(
    val platform: FeedbackPlatform,
    val context: FeedbackContext
) {

    @Keep
    data class FeedbackPlatform(
        val entry: Int,
        val product: Int,
        val version: String,
        val specific_version: String,
        val system_version: String,
        val attach: String? = null
    )

    @Keep
    data class FeedbackContext(
        val content: String,
        val type: Int,
        val contact: String? = null
    )

}
