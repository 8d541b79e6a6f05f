/*
 * Callback that receives the error code when a real-user login fails.
 */
package unnamed

interface RealUserLoginCallback {
    fun onRealUserLoginFailed(errorCode: Int)
}
