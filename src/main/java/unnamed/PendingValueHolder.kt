/*
 * Keeps one nullable string, shared process-wide, that starts as null.
 */
package unnamed

/**
 * 内存中暂存的字符串值
 */
internal object PendingValueHolder {
  var currentValue: String? = null
}
