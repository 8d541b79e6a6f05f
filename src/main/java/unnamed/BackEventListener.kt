/*
 * Callback with a single method, invoked when a back event is observed.
 */
package unnamed

fun interface BackEventListener {

    /**
     * 监听回退事件
     * */
    fun onBackEvent()
}
