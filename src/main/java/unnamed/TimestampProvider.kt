/*
 * Declares a source of a millisecond timestamp that may be null.
 */
package unnamed

/**
 * 提供时间戳的能力
 */
interface TimestampProvider {

    fun getTimeMillis(): Long?
}
