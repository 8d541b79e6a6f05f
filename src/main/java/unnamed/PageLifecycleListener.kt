/*
 * Callbacks for a page entering foreground, entering background, or being removed.
 */
package unnamed

interface PageLifecycleListener {
    fun onPageForeground()
    fun onPageBackground()
    fun onPageRemove()
}
