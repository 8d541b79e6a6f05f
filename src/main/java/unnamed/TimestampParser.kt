/*
 * Turns a 10-digit seconds string or a 13-digit milliseconds string into milliseconds, and returns
 * 0 otherwise.
 */
package unnamed

/**
 * 解析时间戳字符串
 * 支持 10 位（秒）和 13 位（毫秒）两种格式
 * 统一转换为毫秒
 */
object TimestampParser {
  /**
   * 将时间戳字符串转换为毫秒时间戳
   *
   * @param timestamp 时间戳字符串，可能是秒（10位）或毫秒（13位）
   * @return 毫秒时间戳，无法解析时返回 0
   */
  fun toMillis(timestamp: String?): Long {
    // Only the length decides the unit: null or any other length yields 0, and non-numeric text of
    // the right length is logged and yields 0.
    return when (timestamp?.length) {
      10 -> {
        try {
          timestamp!!.toLong() * 1000
        } catch (e: NumberFormatException) {
          Logger.e(e)
          0L
        }
      }

      13 -> {
        try {
          timestamp!!.toLong()
        } catch (e: NumberFormatException) {
          Logger.e(e)
          0L
        }
      }

      else -> 0L
    }
  }
}
