package unnamed

/**
 * 行情设置项更新事件
 */
data class QuoteSettingUpdateEvent(val key: String, val value: String)
