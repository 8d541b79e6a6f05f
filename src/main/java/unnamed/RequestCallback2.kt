/*
 * Reports request completion: success carries no value, and failure carries a possibly null
 * exception.
 */
package unnamed

interface RequestCallback2 {
    fun onSuccess()

    fun onFailure(e: Exception?)
}
