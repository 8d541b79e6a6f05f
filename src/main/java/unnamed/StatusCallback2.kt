/*
 * Callback reporting that a task has started, succeeded, or failed with an optional message.
 */
package unnamed

interface StatusCallback2 {

    fun onSuccess()

    fun onStart()

    fun onFailed(errMsg: String?)

}
