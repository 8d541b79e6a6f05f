/*
 * Callback that receives one nullable string result.
 */
package unnamed

interface ResultCallback16 {
    fun onResult(callbackResult: String?)
}
