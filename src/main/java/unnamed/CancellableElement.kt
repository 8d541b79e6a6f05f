/*
 * A requester element that can be joined with another by plus and cancelled.
 */
package unnamed

interface CancellableElement : ResponseRequester {

    operator fun plus(element: CancellableElement): CancellableElement

    fun cancel()
}
