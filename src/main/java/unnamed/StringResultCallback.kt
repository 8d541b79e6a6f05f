/*
 * Callback pair: onSuccess receives the fetched string, onFailed a possibly null exception.
 */
package unnamed

/**
 * 字符串类型数据获取回调接口
 */
interface StringResultCallback {
    fun onSuccess(string: String)

    fun onFailed(e: Exception?)
}
