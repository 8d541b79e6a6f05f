/*
 * Callbacks for a page's foreground, background, restore, inflation and removal.
 */
package unnamed

import android.os.Bundle

interface PageLifecycle2 {
    fun onForeground()

    fun onBackground()

    fun restoreState(state: Bundle)

    fun onPageFinishInflate()

    fun onRemove()
}
