/*
 * Builds a job node that attaches to its parent and records, once at construction, whether any
 * ancestor reached through ChildJobHandle links is flagged.
 */
package unnamed

@PublishedApi
internal open class AncestorFlagNode(parent: Job?) : CoroutineUtils2(active = true), ConfigListener1 {
    override val isFlagged: Boolean
    init { initParent(parent); isFlagged = hasFlaggedAncestor() }
    /**
     * Walks upward while each parent is a ChildJobHandle, returning true at the first flagged job
     * and false once a parent is null or not a handle.
     */
    private fun hasFlaggedAncestor(): Boolean {
        var current: CoroutineUtils2? = (parentJob as? ChildJobHandle)?.getJob()
        while (current != null) {
            if (current.isFlagged) return true
            current = (current.parentJob as? ChildJobHandle)?.getJob()
        }
        return false
    }
    override fun handlesCancellation() = true
}
