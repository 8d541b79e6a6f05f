/*
 * Reports the outcome of a refresh, with the exception when one occurred.
 */
package unnamed

interface RefreshCallback {
    fun onRefreshCallback(success: Boolean, exception: Exception?)
}
