/*
 * Singleton SessionState for the active state; its toString returns Active.
 */
package unnamed

object ActiveState: SessionState {
    override fun toString(): String = "Active"
}
