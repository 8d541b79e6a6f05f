/*
 * A listener for timer ticks with elapsed time, for errors with a code and message, and for
 * finish.
 */
package unnamed

interface TimerCallback {
    fun onTick(timeElapsed: Int)
    fun onError2(code: Int, msg: String)
    fun onFinish()
}
