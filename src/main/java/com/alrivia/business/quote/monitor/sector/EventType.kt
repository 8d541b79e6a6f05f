package com.alrivia.business.quote.monitor.sector

import com.alrivia.idea.Text

/**
 * 事件类型
 *
 * @property text 展示文案
 */
data class EventType(
    val id: String,
    val text: Text
)
