/*
 * Callback contract with one method that receives a single string.
 */
package unnamed

interface CbasSender {
    fun sendCbas(str: String)
}
