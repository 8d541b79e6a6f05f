/*
 * Activatable state that is always active and serves as its own handle.
 */
package unnamed

class ActiveEmptyState : BaseActiveState(), Activatable {
    override fun toString(): String = super.toString()

    override val handle: ActiveEmptyState get() = this
    override val isActive: Boolean get() = true
}
