package unnamed

/**
 * kv存储实体
 */
data class StorageBean(
    var key: String? = null,
    var value: String? = null
)
