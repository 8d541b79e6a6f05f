/*
 * Result callback: onResult receives a possibly null JsBridgeMessage, and onError carries no
 * details.
 */
package unnamed

/**
 * @className ResultCallback14
 */
interface ResultCallback14 {
    fun onResult(result: JsBridgeMessage?)
    fun onError()
}
