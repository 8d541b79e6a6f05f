/*
 * Callback pair signaled when a task starts and when it stops.
 */
package unnamed

interface TaskCallback {
    /**
     * 开始
     */
    fun onStart()

    /**
     * 结束
     */
    fun onStop()
}
