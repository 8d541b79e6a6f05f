/*
 * Generic callback that reports either a typed result or a failure code with a message.
 */
package unnamed

interface Callback2<T> {
    fun onSucceed(result: T)

    fun onFailed(code: Int, message: String)
}
