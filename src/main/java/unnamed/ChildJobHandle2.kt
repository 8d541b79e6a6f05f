/*
 * A JobNode with an optional parent whose childCancelled always returns false.
 */
package unnamed

class ChildJobHandle2(parent: Job?) : JobNode(parent) {
    override fun childCancelled(cause: Throwable): Boolean = false
}
