/*
 * Supplies empty Callback2 handlers plus start and complete hooks, so subclasses override only
 * what they need.
 */
package unnamed

/**
 * 空实现
 */
open class CallbackAdapter<T> : Callback2<T> {
    open fun onCompleted() {}
    override fun onFailed(code: Int, message: String) {}
    open fun onStarted() {}
    override fun onSucceed(result: T) {}
}
