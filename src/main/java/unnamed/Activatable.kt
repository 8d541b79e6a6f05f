/*
 * Contract for objects exposing an active flag and an optional handle.
 */
package unnamed

interface Activatable {

    val isActive: Boolean

    val handle: ActiveEmptyState?

}
