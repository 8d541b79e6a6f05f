/*
 * Callback with a no-argument success path and an error path that takes a code and a message.
 */
package unnamed

interface ResultCallback {
    /**
     * 返回值正确
     */
    fun onResult()

    /**
     * 非合法返回值
     */
    fun onError(errorCode: Int, msg: String?)
}
