/*
 * Exposes a fixed task mode as a Refreshable whose state never changes, because refresh does
 * nothing.
 */
package unnamed

internal class TaskModeHolder(val taskMode: Int) : Refreshable {
    override val state: Int
        get() = taskMode

    override fun refresh() {
        // do nothing
    }
}
