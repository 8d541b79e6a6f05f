/*
 * Declares a single no-argument callback fired when an action happens.
 */
package unnamed

interface ActionCallback2 {
    fun onAction()
}
