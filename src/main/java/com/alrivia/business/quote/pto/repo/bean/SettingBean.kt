/*
 * Holds a status string and a list of topic strings, both nullable.
 */
package com.alrivia.business.quote.pto.repo.bean

import androidx.annotation.Keep

@Keep
data class SettingBean(
    val status: String?,
    val topicList: List<String>?
)
