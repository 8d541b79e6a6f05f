/*
 * Callback for delivered data. onData has an empty default body, so implementers only have to
 * supply onError and onComplete.
 */
package unnamed

interface DataCallback3<T> {
    fun onData(data: T, version: Long) {}
    fun onError(error: ErrorInfo2)
    fun onComplete()
}
