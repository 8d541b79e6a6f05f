package com.welvevik.train.share.model

import androidx.annotation.Keep

/**
 * A portfolio shared into a chat group; tags are comma-separated. CommonCardBean turns it into a card.
 */
@Keep
data class ShareToIMGroupModel(
    val tags: String,
    val title: String?,
    val desc: String,
    val link: String,
    val sourceImg: String?,
    val sourceName: String?,
    val incomeRate: String?,
    val incomeUnit: String?
)
