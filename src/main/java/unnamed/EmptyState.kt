/*
 * Implements Activatable with a fixed active flag and no handle; toString prints Empty{Active} or
 * Empty{New}.
 */
package unnamed

class EmptyState(private val active: Boolean) : Activatable {
    override val isActive: Boolean
        get() = active

    override val handle: ActiveEmptyState? get() = null

    override fun toString(): String {
        return "Empty{" + (
                if (isActive) "Active" else "New"
                ) + "}"
    }
}
