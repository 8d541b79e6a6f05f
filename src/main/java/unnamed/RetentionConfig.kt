/*
 * Retention settings: entries expire after 24 hours (86,400,000 ms), at most 20 kept.
 */
package unnamed

class RetentionConfig {
    /**
     * 过期时间
     */
    var expirationMillis: Long = 24 * 60 * 60 * 1000

    /**
     * 保留最大数量
     */
    var maxCount: Int = 20

    internal companion object {

    }
}
