/*
 * Lets callers register handlers that receive CodeStateEntity values.
 */
package unnamed

interface CallbackRegistry2 {
  fun addCallback(callback: (CodeStateEntity) -> Unit)
}
