/*
 * Carries one news item's id, title, text and publish time for voice playback queues.
 */
package com.alrivia.business.discover.news

import androidx.annotation.Keep

@Keep
data class NewsInfo(
    var newsId: String,
    var title: String,
    var content: String,
    var publishTime: Long,
    var pureContent: String = ""
)
