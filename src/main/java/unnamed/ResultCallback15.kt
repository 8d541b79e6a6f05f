/*
 * Neither method passes a reason or a value to the caller.
 */
package unnamed

/**
 * 一个带有成功或者失败两种结果的回调。
 */
interface ResultCallback15 {
    fun onSuccess()
    fun onFailed()
}
