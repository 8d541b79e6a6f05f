/*
 * Contract for objects that expose an integer state and a refresh action.
 */
package unnamed

interface Refreshable {

    val state: Int

    /**
     * 刷新
     */
    fun refresh()
}
