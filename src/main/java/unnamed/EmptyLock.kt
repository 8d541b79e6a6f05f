/*
 * Wraps the locked object, which toString shows as Empty[locked].
 */
package unnamed

internal class EmptyLock(@JvmField val locked: Any) {
    override fun toString(): String = "Empty[$locked]"
}
